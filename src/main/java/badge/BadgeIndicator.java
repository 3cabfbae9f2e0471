/*
 * Thin wrapper around a BadgeDrawable fixed at construction; updateCoordinates only forwards to
 * updateBadgeCoordinates, so the positioning rules are Material's.
 */
package badge;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;

/**
 * A badge shown over an anchor view; backed by Material's BadgeDrawable.
 */
public final class BadgeIndicator {
    public final BadgeDrawable drawable;

    public BadgeIndicator(BadgeDrawable drawable) {
        this.drawable = drawable;
    }

    /** Places the badge over anchor; customParent, when given, is the layout it is drawn in. */
    public void updateCoordinates(View anchor, FrameLayout customParent) {
        drawable.updateBadgeCoordinates(anchor, customParent);
    }
}
