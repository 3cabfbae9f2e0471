/*
 * Turns a UseCaseBuilder's collected options into an OptionsBundle, the form t0_2 takes to build a
 * PreviewConfig.
 */
package androidx.camera.core.impl;

import config.UseCaseBuilder;

/**
 * Options bundles under a shrunk name.
 */
public final class r0_2 {
    private r0_2() {
    }

    /** A read-only copy of the collected options. */
    public static OptionsBundle a(UseCaseBuilder.Options options) {
        return OptionsBundle.from(options.config);
    }
}
