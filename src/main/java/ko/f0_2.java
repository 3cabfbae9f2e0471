/*
 * One static wrapper that lets Java composables look up a string resource through Compose's
 * stringResource.
 */
package ko;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Compose resource lookups under a shrunk name, in the form the Java composables call them.
 */
public final class f0_2 {
    private f0_2() {
    }

    /** The string resource id, read in composer. */
    public static String o(int id, Composer composer) {
        // An id with no string resource throws Resources.NotFoundException.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
