/*
 * Builds a CameraX Preview from the PreviewConfig in t0_2 and attaches a surface provider on
 * executor n. B reads n when it is called, so n must be set before B to move the provider's
 * callbacks off the main thread.
 */
package androidx.camera.core;

import androidx.camera.core.impl.t0_2;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;

/**
 * A camera preview use case under a shrunk name. Its frames go to the surface provider set with B,
 * which is called on executor n (by default t, the main thread).
 */
public final class m0_2 {
    public static final Executor t = CameraXExecutors.mainThreadExecutor();
    public final Preview preview;
    public Executor n = t;

    public m0_2(t0_2 config) {
        this.preview = new Preview(config.config);
    }

    public void B(Preview.SurfaceProvider surfaceProvider) {
        preview.setSurfaceProvider(n, surfaceProvider);
    }
}
