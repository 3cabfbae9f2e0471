/*
 * Static accessors that forward to DrawableIcons. primaryColor and color return the same int, and
 * primaryColorStateList and tintList return the same state list, so each pair can be used in place
 * of the other.
 */
package theme;

import android.content.res.ColorStateList;

import app.event.DrawableIcons;

/**
 * The selected event's primary color (see DrawableIcons), for screens that tint with it.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int primaryColor() {
        return DrawableIcons.getPrimaryColor();
    }

    public static ColorStateList primaryColorStateList() {
        return DrawableIcons.getPrimaryColorStateList();
    }

    public static ColorStateList tintList() {
        return DrawableIcons.getPrimaryColorStateList();
    }

    public static int color() {
        return DrawableIcons.getPrimaryColor();
    }
}
