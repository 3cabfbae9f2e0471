/*
 * Static holder for one shared WeakHashMap; the private constructor prevents instances.
 */
package app.view.compat;

import java.util.WeakHashMap;

/**
 * Per-view state kept by the view helpers, keyed weakly by view so detached views can be collected.
 */
public final class g1_2 {
    private g1_2() {
    }

    /** View to its pending property animator. */
    public static final WeakHashMap a = new WeakHashMap();
}
