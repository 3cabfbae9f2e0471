/*
 * AppBarLayout behaviour with helpers for driving the bar from a fling. setHeaderOffset moves the
 * bar, F reuses the stop-nested-scroll path to settle it, and C finds the scrolling sibling.
 */
package behavior;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The app bar's scroll behaviour while it is flung: scroller drives the offset, and once the
 * fling ends F snaps the bar to a child edge.
 */
public class HeaderScrollBehavior extends AppBarLayout.Behavior {
    public OverScroller scroller;

    /** Moves the header to newOffset (0 fully shown, negative scrolled up). */
    public void setHeaderOffset(CoordinatorLayout parent, View header, int newOffset) {
        // parent and header are not used; only this behaviour's own top and bottom offset changes.
        setTopAndBottomOffset(newOffset);
    }

    /** Ends a fling: the bar snaps to the nearest child edge where its children ask for it. */
    public void F(CoordinatorLayout parent, AppBarLayout layout) {
        // Reports the end of a non-touch (fling) scroll with the layout as both child and target,
        // which runs the same settling as the end of a real nested fling.
        onStopNestedScroll(parent, layout, layout, ViewCompat.TYPE_NON_TOUCH);
    }

    /** The first child of parent that scrolls in a nested way, or null. */
    public View C(CoordinatorLayout parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Only these three kinds of view qualify, and the first match in child order wins, so
            // a later scrolling child is never returned.
            if (child instanceof NestedScrollingChild || child instanceof android.widget.AbsListView
                    || child instanceof android.widget.ScrollView) {
                return child;
            }
        }
        return null;
    }
}
