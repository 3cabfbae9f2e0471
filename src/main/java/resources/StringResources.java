/*
 * Static entry points so Java code can call the Compose stringResource; both names lead to the
 * same call with changed flags 0.
 */
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * String resources read inside composition, for the compiled composables that pass the composer
 * but no changed flags.
 */
public final class StringResources {
    private StringResources() {
    }

    /** The string with resource id {@code id}, reloaded when the configuration changes. */
    public static String get(int id, Composer composer) {
        // 0 gives the runtime no changed-flag knowledge about id.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The same as {@link #get}, under the name of the Compose function. */
    public static String stringResource(int id, Composer composer) {
        return get(id, composer);
    }
}
