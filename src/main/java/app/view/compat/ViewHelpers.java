/*
 * One static, untyped WeakHashMap shared by every caller; values come back as Object and must be
 * cast.
 */
package app.view.compat;

import java.util.WeakHashMap;

/**
 * Per-view state kept without holding on to the views: an entry goes away with its view.
 */
public final class ViewHelpers {
    public static final WeakHashMap weakViews = new WeakHashMap();

    private ViewHelpers() {
    }
}
