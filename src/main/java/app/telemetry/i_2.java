/*
 * Formats a display name and looks up a theme colour for callers that hold an Android Context.
 * Both methods are static and keep no state.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/**
 * Theme helpers the screens call under this shrunk name.
 */
public final class i_2 {
    private i_2() {
    }

    /**
     * name as a title for the context's language: its first letter in upper case by the rules of
     * the context's locale (some languages write country names in lower case).
     */
    public static String u0(Context context, String name) {
        // An empty name returns at once, since substring(0, 1) would throw on it.
        if (name.isEmpty()) {
            return name;
        }
        // Only the first locale in the configuration's list is used. toUpperCase may turn one
        // letter into more than one.
        java.util.Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    /**
     * The colour the context's theme gives the attribute attr; 0 (transparent) when the theme does
     * not set it.
     */
    public static int g0(Context context, int attr) {
        return MaterialColors.getColor(context, attr, 0);
    }
}
