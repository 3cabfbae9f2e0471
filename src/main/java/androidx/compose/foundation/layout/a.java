/*
 * Static padding and spacer helpers that forward to Paddings and SpacerKt; the variants with a
 * defaults argument zero a side when its flag is set.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.compose.Paddings;

/**
 * Compose layout calls under a shrunk name, in the form the Java composables use them: paddings
 * given in dp and an empty spacer.
 */
public final class a {
    private a() {
    }

    /** Padding of all dp on every side. */
    public static Modifier l(Modifier modifier, float all) {
        return Paddings.all(modifier, all);
    }

    /** Padding of horizontal dp left and right and vertical dp top and bottom. */
    public static Modifier m(Modifier modifier, float horizontal, float vertical) {
        return Paddings.symmetric(modifier, horizontal, vertical);
    }

    /** m with defaults: bit 1 of defaults leaves horizontal at 0, bit 2 leaves vertical at 0. */
    public static Modifier n(Modifier modifier, float horizontal, float vertical, int defaults) {
        // For example, n(mod, 8, 4, 2) pads 8 dp left and right and 0 top and bottom; defaults 3
        // zeroes both.
        return Paddings.symmetric(modifier, (defaults & 1) != 0 ? 0.0f : horizontal, (defaults & 2) != 0 ? 0.0f : vertical);
    }

    /** An empty box that only takes the space its modifier gives it. */
    public static void b(Modifier modifier, Composer composer) {
        // Changed flags of 0 mark nothing as stable, so the spacer is always compared afresh.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * Padding of start, top, end and bottom dp; bits 0 to 3 of defaults leave start, top, end or
     * bottom at 0.
     */
    public static Modifier p(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // For example, p(mod, 4, 8, 12, 16, 5) sets the 1 and 4 flags, giving start 0, top 8, end
        // 0 and bottom 16.
        return Paddings.sides(modifier, (defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top,
                (defaults & 4) != 0 ? 0.0f : end, (defaults & 8) != 0 ? 0.0f : bottom);
    }
}
