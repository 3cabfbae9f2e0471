/*
 * Exposes Compose's Crossfade to Java composables, passing composer, changed and defaults straight
 * through.
 */
package animation;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** Compose visibility animations in the form the Java composables call them. */
public final class VisibilityAnimations {
    private VisibilityAnimations() {
    }

    /**
     * Crossfade on the visible flag: content is called with the flag (a Boolean) and fades over to
     * its new call when the flag changes. Bits 1 to 3 of defaults leave modifier, animationSpec and
     * label at their defaults.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void animatedVisibility(boolean visible, Modifier modifier, FiniteAnimationSpec animationSpec, String label, Function3 content, Composer composer, int changed, int defaults) {
        // Keyed on visible, so only a flip starts a fade, with old and new content both composed
        // during it; changed and defaults must follow Crossfade's parameter order, since they pass
        // through unchanged.
        CrossfadeKt.Crossfade(visible, modifier, animationSpec, label, content, composer, changed, defaults);
    }
}
