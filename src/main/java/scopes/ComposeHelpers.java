/*
 * Static wrappers that let Java code call Compose functions with the composer and the flag
 * arguments that compiled composables take. Each wrapper passes its arguments straight through, so
 * it must be called within composition.
 */
package scopes;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function1;

/** Compose calls in the form the Java composables make them. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** The string resource id, read in composer. */
    public static String stringResource(int id, Composer composer) {
        // Reads resources through the composition's context, so the returned text follows the
        // current configuration.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * A LazyColumn with LazyColumn's parameters in order; a set bit of defaults leaves the
     * parameter at that position to LazyColumn's default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // changed and defaults pass straight through. When a defaults bit is set, the value at
        // that position is ignored; for example, defaults 1 lets modifier be null.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
