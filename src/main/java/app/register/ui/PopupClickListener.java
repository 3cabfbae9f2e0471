/*
 * A click listener that shows a PopupMenu held since construction, after logging the click through
 * ViewVisibility. Going by the names in its null checks, index 0 serves the country popup and any
 * other index serves the gender popup. Both branches act the same way and differ only in the name
 * reported when the popup is null.
 */
package app.register.ui;

import android.view.View;
import android.widget.PopupMenu;

import androidx.constraintlayout.core.widgets.analyzer.q_2;

import checks.Intrinsics;

import app.telemetry.ViewVisibility;

import nu.veldezo.sportid.register.MaterialRegisterFragment;

public final class PopupClickListener implements View.OnClickListener {
    public final int index;
    public final MaterialRegisterFragment fragment;
    public final PopupMenu popup;

    public PopupClickListener(MaterialRegisterFragment fragment, PopupMenu popup, int index) {
        this.index = index;
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.index;
        PopupMenu popup = this.popup;
        MaterialRegisterFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$countryPopup", popup);
                // checkNotNull throws if a null view arrives, so logClick always receives a view.
                Intrinsics.checkNotNull(view);
                ViewVisibility.logClick(fragment, view);
                // The popup is shown only after the click has been logged.
                popup.show();
                return;
            default:
                MaterialRegisterFragment.Companion companion2 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$genderPopup", popup);
                Intrinsics.checkNotNull(view);
                ViewVisibility.logClick(fragment, view);
                popup.show();
                return;
        }
    }
}
