/*
 * Lives in androidx.camera.view so it can read and write package-private fields of
 * TextureViewImplementation. It takes Object so that callers in other packages need not name that
 * type. Each method casts its argument, so passing anything else throws ClassCastException. The
 * methods only get, set or invoke fields and do no locking of their own.
 */
package androidx.camera.view;

import androidx.camera.core.SurfaceRequest;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The surface state of camera-view's TextureViewImplementation, which is package-private there,
 * for code outside the package: the listener waiting for the surface to go out of use, the future
 * of the surface's release and the surface request it serves.
 */
public final class TextureViewSurfaceAccess {
    private TextureViewSurfaceAccess() {
    }

    public static boolean hasSurfaceNotInUseListener(Object implementation) {
        // True while a listener is waiting for the surface to be released.
        return ((TextureViewImplementation) implementation).mOnSurfaceNotInUseListener != null;
    }

    /** Tells the waiting listener, if any, that the surface is no longer in use. */
    public static void notifySurfaceNotInUse(Object implementation) {
        TextureViewImplementation view = (TextureViewImplementation) implementation;
        // The listener is not cleared after it fires, so call clearSurfaceNotInUseListener next if
        // it should fire only once.
        if (view.mOnSurfaceNotInUseListener != null) {
            view.mOnSurfaceNotInUseListener.onSurfaceNotInUse();
        }
    }

    public static void clearSurfaceNotInUseListener(Object implementation) {
        ((TextureViewImplementation) implementation).mOnSurfaceNotInUseListener = null;
    }

    public static ListenableFuture<SurfaceRequest.Result> getSurfaceReleaseFuture(Object implementation) {
        return ((TextureViewImplementation) implementation).mSurfaceReleaseFuture;
    }

    /**
     * The cast is unchecked: a future of another result type is stored as is, and fails only when
     * its result is read as a SurfaceRequest.Result.
     */
    @SuppressWarnings("unchecked")
    public static void setSurfaceReleaseFuture(Object implementation, ListenableFuture<?> future) {
        ((TextureViewImplementation) implementation).mSurfaceReleaseFuture = (ListenableFuture<SurfaceRequest.Result>) future;
    }

    public static SurfaceRequest getSurfaceRequest(Object implementation) {
        return ((TextureViewImplementation) implementation).mSurfaceRequest;
    }

    public static void setSurfaceRequest(Object implementation, SurfaceRequest request) {
        ((TextureViewImplementation) implementation).mSurfaceRequest = request;
    }
}
