/*
 * Gathers static one-line helpers that forward to NavController, LayoutInflater and StringBuilder
 * and hold no state.
 */
package android.support.v4.media.session;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;

/**
 * Helpers the screens share: navigating by action id, inflating list rows, and finishing the
 * toString text of navigation arguments.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Follows the navigation action actionId from the current destination. */
    public static void navigate(int actionId, NavController navController) {
        // NavController throws IllegalArgumentException when the action cannot be reached from the
        // current destination.
        navController.navigate(actionId);
    }

    /** Inflates layoutId with parent's context, for root (attached when attachToRoot). */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // Inflation uses the parent's context, while root decides the layout params, so root may
        // differ from parent.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** Appends value and then suffix to builder and returns the whole text. */
    public static String build(StringBuilder builder, Object value, String suffix) {
        // The caller's builder is changed in place, so any text appended to it earlier stays at
        // the front.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, String suffix) {
        // Does the same as build, under another name.
        return build(builder, value, suffix);
    }
}
