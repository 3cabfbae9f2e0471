/*
 * Wraps an OptionsBundle in a PreviewConfig built once at construction, which h0_2.u and m0_2
 * read.
 */
package androidx.camera.core.impl;

/**
 * The configuration of a preview use case under a shrunk name.
 */
public final class t0_2 {
    public final PreviewConfig config;

    public t0_2(OptionsBundle options) {
        this.config = new PreviewConfig(options);
    }
}
