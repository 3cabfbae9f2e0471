/*
 * Handles picks from the register screen's popup menus, with caseIndex choosing the menu: 0 is the
 * country menu and any other index the gender menu. The picked item's id selects an entry from the
 * view model's countries or genders collection, and the entry is stored in the handle, as the
 * country's alpha2 code or the gender's enum name.
 */
package app.register.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import nu.veldezo.shared.data.model.Gender;
import nu.veldezo.sportid.register.VeldezoRegisterFragment;

import app.auth.RegistrationViewModel;
import app.country.CountryInfo;

public final class RegisterMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int caseIndex;
    public final VeldezoRegisterFragment fragment;

    public RegisterMenuItemClickListener(VeldezoRegisterFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int caseIndex = this.caseIndex;
        VeldezoRegisterFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                Object companion = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                RegistrationViewModel viewModel = fragment.getViewModel();
                // The item id is passed straight to get, so menu item ids must match positions in
                // the countries collection.
                String countryCode = ((CountryInfo) fragment.getViewModel().countries.get(menuItem.getItemId())).alpha2;
                viewModel.getClass();
                je.d_2.q("countryCode", countryCode);
                viewModel.handle.set("country", countryCode);
                // Returning true marks the click as consumed, so PopupMenu does no further
                // handling of it; the gender branch does the same.
                return true;
            default:
                Object companion2 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                RegistrationViewModel viewModel2 = fragment.getViewModel();
                Gender gender = (Gender) fragment.getViewModel().genders.get(menuItem.getItemId());
                viewModel2.getClass();
                je.d_2.q("gender", gender);
                viewModel2.handle.set("gender", gender.name());
                return true;
        }
    }
}
