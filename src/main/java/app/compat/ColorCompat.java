/*
 * Static wrappers that forward to ContextCompat, so callers get theme-aware colour lookups without
 * their own API-level checks.
 */
package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/**
 * Colour resources read with the context's theme on every API level.
 */
public final class ColorCompat {

    /**
     * The private constructor keeps the class to its static helpers.
     */
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}
