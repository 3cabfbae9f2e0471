/*
 * Static wrappers over Compose runtime functions for Java-side composable code; the class holds no
 * state.
 */
package z1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * Compose runtime helpers under one shrunk name.
 */
public final class s_2 {
    private s_2() {
    }

    /** The changed flags a restarted composable passes on to itself. */
    public static int q(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Runs block in the composition's scope, restarting it when key1 or key2 changes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void e(Object key1, Object key2, Function2 block, Composer composer) {
        // The trailing 0 is the changed-flags argument, passing no flags for the keys.
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
