/*
 * Resolves colors and permission states through a Context, and chooses a show's chat bubble color,
 * falling back to the app's color resource.
 */
package colors;

import android.content.Context;
import android.content.res.ColorStateList;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import app.chat.model.Show;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Context resource and permission lookups of androidx.core (ContextCompat). lock is the object
 * those lookups synchronize on when they cache a value.
 */
public final class ColorResolver {
    public static final ColorResolver INSTANCE = new ColorResolver();
    public static final Object lock = new Object();

    private ColorResolver() {
    }

    /**
     * A selector resource gives its per-state colors; a plain color resource gives a list of one
     * color.
     */
    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * The show's chat message background color; the app's chatMessageBackground color when the
     * show sets none or sets one Color.parseColor cannot read.
     */
    public static int getBackgroundColor(Context context, Show show) {
        // show must not be null: this field read throws before any fallback is reached.
        String color = show.chatMessageBackgroundColor;
        // Null and empty values skip parsing; parseColor accepts forms such as #RRGGBB, #AARRGGBB
        // and some color names, so "#FF0000" gives opaque red and "red5" falls back.
        if (color != null && !color.isEmpty()) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                // falls back to the app color below
            }
        }
        // Reached when the show's color is null, empty or unreadable.
        return ContextCompat.getColor(context, R.color.chatMessageBackground);
    }
}
