/*
 * Exposes the target-resolution option key, and a check of the image output options held in the
 * PreviewConfig inside a t0_2.
 */
package androidx.camera.core.impl;

import android.util.Size;

/**
 * Image output options under a shrunk name: W2 is the target resolution; u checks that a preview
 * configuration's output options go together.
 */
public final class h0_2 {
    public static final Config.Option<Size> W2 = ImageOutputConfig.OPTION_TARGET_RESOLUTION;

    private h0_2() {
    }

    public static void u(t0_2 config) {
        ImageOutputConfig.validateConfig(config.config);
    }
}
