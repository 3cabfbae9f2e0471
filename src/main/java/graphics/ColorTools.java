/*
 * Static colour utility; ColorUtils keeps the red, green and blue channels and replaces only the
 * alpha byte.
 */
package graphics;

import androidx.core.graphics.ColorUtils;

/** Colour helpers on packed ARGB ints. */
public final class ColorTools {
    private ColorTools() {
    }

    /** color with its alpha replaced by alpha (0 to 255). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
