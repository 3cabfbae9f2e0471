/*
 * Gives a view an outline whose rounding shows only at the bottom. Both kinds build the same
 * rounded rectangle, sized from the app bar's spacing_general dimension.
 */
package app.explore;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.mylaps.eventapp.ljubljanamarathon.R;
import checks.Intrinsics;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final AppBarLayout appBar;

    public RoundedOutlineProvider(AppBarLayout appBarLayout, int kind) {
        this.kind = kind;
        this.appBar = appBarLayout;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                Intrinsics.q("view", view);
                Intrinsics.q("outline", outline);
                int dimensionPixelSize = this.appBar.getResources().getDimensionPixelSize(R.dimen.spacing_general);
                // The rectangle starts one radius above the view, so the curves of its top corners
                // fall outside the view bounds. Example: spacing 16px on a 400x200 view gives (0,
                // -16, 400, 200) with radius 16.
                outline.setRoundRect(0, 0 - dimensionPixelSize, view.getWidth(), view.getHeight(), (float) dimensionPixelSize);
                return;
            default:
                Intrinsics.q("view", view);
                Intrinsics.q("outline", outline);
                int spacing = this.appBar.getResources().getDimensionPixelSize(R.dimen.spacing_general);
                outline.setRoundRect(0, 0 - spacing, view.getWidth(), view.getHeight(), (float) spacing);
                return;
        }
    }
}
