/*
 * Turns a color resource id into a packed ARGB int; the three methods all make the same
 * ContextCompat call.
 */
package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * A color resource as an ARGB int, resolved for the context's theme (ContextCompat.getColor).
 */
public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int colorRes) {
        // An id that names no color resource throws Resources.NotFoundException.
        return ContextCompat.getColor(context, colorRes);
    }

    public static int color(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
