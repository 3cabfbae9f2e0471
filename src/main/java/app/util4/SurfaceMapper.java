/*
 * Async function that turns a provided Surface into a TimelinePresenter output for a SurfaceLink.
 * apply calls d() on the deferrable surface, then builds the presenter from the stored format,
 * geometry, rotation, mirroring and config plus the owner's spec value. It attaches a completion
 * listener, stores the presenter on the owner and returns it in an already completed future. A
 * SurfaceClosedException is returned as a failed future instead of being thrown.
 */
package app.util4;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;
import androidx.camera.core.impl.r_2;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import app.concurrent2.FailedFuture;
import futures.FutureUtils;
import tasks.ActionRunnable;

public final class SurfaceMapper implements AsyncFunction {
    public final SurfaceLink owner;
    public final ProvidedSurface deferrable;
    public final int imageFormat;
    public final Size resolution;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final boolean mirrored;
    public final r_2 config;

    public SurfaceMapper(SurfaceLink owner, ProvidedSurface deferrable, int imageFormat, Size resolution, Rect cropRect, int rotationDegrees, boolean mirrored, r_2 config) {
        this.owner = owner;
        this.deferrable = deferrable;
        this.imageFormat = imageFormat;
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.mirrored = mirrored;
        this.config = config;
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture apply(Object obj) {
        Surface surface = (Surface) obj;
        SurfaceLink owner = this.owner;
        try {
            deferrable.d();
            TimelinePresenter output = new TimelinePresenter(surface, imageFormat, owner.spec.value, resolution, cropRect, rotationDegrees, mirrored, config);
            // When the output's completion future finishes, an ActionRunnable of kind 16 for the
            // deferrable surface runs on what d_2.p() returns.
            output.completion.future.addListener(new ActionRunnable(16, deferrable), androidx.camera.core.d_2.p());
            // The owner keeps the new output, and the returned future completes with that same
            // object.
            owner.output = output;
            return FutureUtils.immediate(owner.output);
        } catch (DeferrableSurface$SurfaceClosedException exception) {
            return new FailedFuture(exception);
        }
    }


}
