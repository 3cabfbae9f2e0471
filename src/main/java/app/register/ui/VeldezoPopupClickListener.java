/*
 * A click listener for VeldezoRegisterFragment that logs the click through ViewVisibility and then
 * shows the PopupMenu given at construction. Going by the names in its null checks, index 0 serves
 * the country popup and any other index the gender popup. The two branches behave the same and
 * differ only in the name reported when the popup is null.
 */
package app.register.ui;

import android.view.View;
import android.widget.PopupMenu;

import androidx.constraintlayout.core.widgets.analyzer.q_2;

import checks.Intrinsics;

import app.telemetry.ViewVisibility;

import nu.veldezo.sportid.register.VeldezoRegisterFragment;

public final class VeldezoPopupClickListener implements View.OnClickListener {
    public final int index;
    public final VeldezoRegisterFragment fragment;
    public final PopupMenu popup;

    public VeldezoPopupClickListener(VeldezoRegisterFragment fragment, PopupMenu popup, int index) {
        this.index = index;
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.index;
        PopupMenu popup = this.popup;
        VeldezoRegisterFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                VeldezoRegisterFragment.Companion companion = VeldezoRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$countryPopup", popup);
                // checkNotNull throws if the view is null, so logClick always receives a view.
                Intrinsics.checkNotNull(view);
                ViewVisibility.logClick(fragment, view);
                // The popup opens only after the click has been logged, matching
                // PopupClickListener.
                popup.show();
                return;
            default:
                VeldezoRegisterFragment.Companion companion2 = VeldezoRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$genderPopup", popup);
                Intrinsics.checkNotNull(view);
                ViewVisibility.logClick(fragment, view);
                popup.show();
                return;
        }
    }
}
