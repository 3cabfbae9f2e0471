/*
 * Supplies a rounded-rectangle outline for a view. The radius is read from the card_corner_radius
 * dimension through anchorView's resources on every getOutline call. Mode 0 rounds only the top
 * corners, and any other mode rounds all four.
 */
package app.pin;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.mylaps.eventapp.ljubljanamarathon.R;

public final class CardOutlineProvider extends ViewOutlineProvider {
    /**
     * Only 0 is handled apart; the one-argument constructor uses 1.
     */
    public final int mode;
    public final View anchorView;

    public CardOutlineProvider(int mode, View view) {
        this.mode = mode;
        this.anchorView = view;
    }

    /** Rounds all four corners, as for a dialog card. */
    public CardOutlineProvider(View view) {
        this(1, view);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int mode = this.mode;
        View anchor = this.anchorView;
        switch (mode) {
            case 0:
                // The outline reaches past the bottom edge so only the top corners appear rounded.
                int dimensionPixelSize = anchor.getResources().getDimensionPixelSize(R.dimen.card_corner_radius);
                // Example: a 300 by 100 view with a 16 px radius gets the rect 0,0 to 300,116.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + dimensionPixelSize, dimensionPixelSize);
                return;
            default:
                int cornerRadius = anchor.getResources().getDimensionPixelSize(R.dimen.card_corner_radius);
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                return;
        }
    }
}
