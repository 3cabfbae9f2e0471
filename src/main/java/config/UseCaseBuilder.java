/*
 * Holds a kind and an Options wrapper around a CameraX MutableConfig; q inserts one option into
 * that config.
 */
package config;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;

/**
 * Collects the options of a camera use case before it is built. Kind 4 is the preview use case:
 * options start with CameraX's preview defaults.
 */
public final class UseCaseBuilder {
    /** The options being collected; q sets one. */
    public static final class Options {
        public final MutableConfig config;

        public Options(MutableConfig config) {
            this.config = config;
        }

        public <T> void q(Config.Option<T> option, T value) {
            config.insertOption(option, value);
        }
    }

    public final int kind;
    public final Options options;

    public UseCaseBuilder(int kind) {
        this.kind = kind;
        // Every kind, not only 4, takes the default branch, so each builder starts from the
        // preview builder's config.
        switch (kind) {
            default:
                // A Preview.Builder is created only to take its mutable config, which this
                // builder's options then hold.
                this.options = new Options(new Preview.Builder().getMutableConfig());
                break;
        }
    }
}
