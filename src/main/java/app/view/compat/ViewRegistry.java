/*
 * A static map from View to untyped state. Values are held strongly, so a value that refers to its
 * own view keeps that entry alive.
 */
package app.view.compat;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view state kept by the animation helpers, keyed weakly so a view that is gone can be
 * collected with its entry.
 */
public final class ViewRegistry {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewRegistry() {
    }
}
