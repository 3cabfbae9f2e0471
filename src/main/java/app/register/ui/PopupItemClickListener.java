/*
 * Handles a choice from the country or gender popup by storing it in the fragment's
 * RegistrationViewModel handle. Index 0 stores the chosen country's alpha2 code under country, and
 * any other index stores the chosen Gender's enum name under gender. Returning true marks the menu
 * click as consumed.
 */
package app.register.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.constraintlayout.core.widgets.analyzer.q_2;

import app.auth.RegistrationViewModel;

import app.country.CountryInfo;

import checks.Intrinsics;

import nu.veldezo.shared.data.model.Gender;
import nu.veldezo.sportid.register.MaterialRegisterFragment;

public final class PopupItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int index;
    public final MaterialRegisterFragment fragment;

    public PopupItemClickListener(MaterialRegisterFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {

        int caseIndex = this.index;
        MaterialRegisterFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                RegistrationViewModel viewModel = fragment.getViewModel();
                // The item id is used to look up the view model's countries collection, so the
                // menu items must carry ids that match entries there; for example, id 2 selects
                // the entry that countries.get(2) returns.
                String str = ((CountryInfo) fragment.getViewModel().countries.get(item.getItemId())).alpha2;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter("countryCode", str);
                viewModel.handle.set("country", str);
                return true;
            default:
                MaterialRegisterFragment.Companion companion2 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                RegistrationViewModel viewModel2 = fragment.getViewModel();
                // The same id-based lookup is used with the genders collection.
                Gender gender = (Gender) fragment.getViewModel().genders.get(item.getItemId());
                viewModel2.getClass();
                Intrinsics.checkNotNullParameter("gender", gender);
                // The enum constant's name is stored rather than its translated label, so the
                // saved value does not depend on the display language.
                viewModel2.handle.set("gender", gender.name());
                return true;
        }
    }
}
