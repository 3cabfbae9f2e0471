/*
 * Rebuilds an options object from a Bundle, with kind choosing the class. Only kind 11 has a case,
 * so a creator built with any other kind throws on its first read.
 */
package app.dispatch3;

import android.os.Bundle;

/**
 * Reads option values back from a Bundle; kind picks the option class (11: FlagOptions).
 */
public final class OptionsCreator {
    public final int kind;

    public OptionsCreator(int kind) {
        this.kind = kind;
    }

    public OptionsBase fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 11:
                // KEY_1 tells whether a value was given explicitly and KEY_2 holds that value; a
                // flag without KEY_1 reads back as not explicit.
                if (bundle.getBoolean(FlagOptions.KEY_1, false)) {
                    return new FlagOptions(bundle.getBoolean(FlagOptions.KEY_2, false));
                }
                // Example: for an empty bundle, getBoolean returns false for KEY_1, so the
                // no-argument FlagOptions is returned and KEY_2 is never read.
                return new FlagOptions();
            default:
                throw new IllegalArgumentException("OptionsCreator(" + this.kind + ") reads no options");
        }
    }
}
