/*
 * Static helpers in one class: mapping a LiveData, throwing an error, packing two ints into a
 * long, and two thin calls into Compose that adjust or pass on the composer's flags.
 */
package p0;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Static helpers under one shrunk name: a LiveData map, an error throw and the packing of two
 * ints into one long offset.
 */
public final class r_2 {
    private r_2() {
    }

    /** A LiveData holding transform applied to each value of source. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LiveData E(LiveData source, Function1 transform) {
        // The mapped LiveData receives values only while it has active observers, and transform
        // runs on the main thread for each new source value.
        return Transformations.map(source, transform);
    }

    /** Always throws an IllegalStateException with message. */
    public static void O(String message) {
        throw new IllegalStateException(message);
    }

    /** x in the high 32 bits and y in the low 32 bits, as an integer offset is stored. */
    public static long h(int x, int y) {
        // Masking y keeps a negative y from filling the high half with sign bits: h(1, -1) gives
        // 0x00000001FFFFFFFF, not -1.
        return (((long) x) << 32) | (((long) y) & 0xFFFFFFFFL);
    }

    /**
     * AnimatedVisibility without a label: content appears and leaves with the given (or default)
     * transitions. changed and defaults hold the flags of (visible, modifier, enter, exit,
     * content); they are moved to the labelled form's positions, with the label defaulted.
     */
    public static void g(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, Function3 content,
            Composer composer, int changed, int defaults) {
        // changed keeps bits 0 to 12 in place and moves content's bits 13 to 15 up to 16 to 18,
        // leaving 13 to 15 clear for the label; defaults keeps bits 0 to 3 and sets bit 4, so the
        // label counts as defaulted.
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, null, content, composer,
                (changed & 0x1FFF) | ((changed & 0xE000) << 3), (defaults & 0xF) | 0x10);
    }

    /** CompositionLocalProvider: content composed with values provided to it. */
    public static void e(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
