package animation;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** Compose visibility animations in the form the Java composables call them. */
public final class VisibilityAnimations {
    private VisibilityAnimations() {
    }

    /**
     * AnimatedVisibility without a label: content shows while visible, coming in with enter and
     * going out with exit. Bits 1 to 3 of defaults leave modifier, enter and exit at their
     * defaults. The changed bits of content are moved up one slot, past the label.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, Function3 content, Composer composer, int changed, int defaults) {
        int labelledChanged = (changed & 0x1FFF) | ((changed & 0xE000) << 3);
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, null, content, composer, labelledChanged, (defaults & 15) | 16);
    }
}
