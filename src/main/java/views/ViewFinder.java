/*
 * Static lookups for Java callers; all four names forward to findChildViewById, which swaps the
 * arguments into the (root, id) order ViewBindings expects.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks up a required child of a bound layout by id (the id comes first). Every name does the same
 * search: the root and then its descendants; null when no view has the id.
 */
public final class ViewFinder {
    /**
     * Private, so the class is used only through its static methods.
     */
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View root) {
        return ViewBindings.<View>findChildViewById(root, id);
    }

    public static View find(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static View findViewByIdRecursive(int id, View root) {
        return findChildViewById(id, root);
    }
}
