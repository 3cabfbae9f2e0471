/*
 * Handles three clicks on the edit-profile country screen, chosen by kind. Kind 0 goes back by
 * popping the back stack of the NavController held in the fragment's argsHelper. Kind 1 checks
 * that a country was picked and, if one was, starts the save. Any other kind opens a popup menu of
 * the fragment's countries anchored to the clicked view. A selection in that menu is handled by a
 * MenuActionListener that is attached once the menu is shown.
 */
package app.settings.binding;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.v1;

import com.bumptech.glide.e_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.country.CountryInfo;

import app.editprofile.EditProfileCountryCoroutine;

import java.util.Iterator;

import kotlin.reflect.KProperty;

import menus.MenuActionListener;

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment;

import app.telemetry.i_2;

public final class CountryClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsEditProfileCountryFragment fragment;

    public CountryClickListener(SettingsEditProfileCountryFragment settingsEditProfileCountryFragment, int kind) {
        this.kind = kind;
        this.fragment = settingsEditProfileCountryFragment;
    }

    @Override
    public final void onClick(View view) {
        int which = this.kind;
        SettingsEditProfileCountryFragment settingsEditProfileCountryFragment = this.fragment;
        switch (which) {
            case 0:
                KProperty[] classArrayArr = SettingsEditProfileCountryFragment.bindingProperties;
                je.d_2.q("this$0", settingsEditProfileCountryFragment);
                ((androidx.navigation.NavController) settingsEditProfileCountryFragment.argsHelper.getValue()).popBackStack();
                return;
            case 1:
                KProperty[] classArrayArr2 = SettingsEditProfileCountryFragment.bindingProperties;
                je.d_2.q("this$0", settingsEditProfileCountryFragment);
                SettingsEditProfileViewModel viewModel = settingsEditProfileCountryFragment.getViewModel();
                // The save coroutine starts only when a country code has been picked; with none,
                // the required-country message is posted and nothing is saved.
                if (viewModel.getCountryCode().getValue() == null) {
                    viewModel.countryError.setValue(R.string.settings_edit_profile_country_required);
                    return;
                } else {
                    // Clearing the error before the save starts removes any required-country
                    // message left from an earlier tap.
                    viewModel.countryError.setValue(null);
                    e_2.Z(v1.N(viewModel), null, null, new EditProfileCountryCoroutine(viewModel, null), 3);
                    return;
                }
            default:
                KProperty[] classArrayArr3 = SettingsEditProfileCountryFragment.bindingProperties;
                je.d_2.q("this$0", settingsEditProfileCountryFragment);
                // The menu is rebuilt on every tap, so it reflects the countries list as it stands
                // at that moment.
                PopupMenu popupMenu = new PopupMenu(settingsEditProfileCountryFragment.requireContext(), view);
                Iterator it = settingsEditProfileCountryFragment.countries.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        popupMenu.show();
                        // The listener is set right after show(); a selection can only come from a
                        // later tap, so it is in place before any item is chosen.
                        popupMenu.setOnMenuItemClickListener(new MenuActionListener(26, settingsEditProfileCountryFragment));
                        return;
                    }
                    int nextIndex = index + 1;
                    // the list position is used as both item id and order
                    if (index >= 0) {
                        // For example, the third country gets item id 2 and order 2, so the menu
                        // keeps list order and each item's id equals its list position.
                        CountryInfo countryInfo = (CountryInfo) it.next();
                        Menu menu = popupMenu.getMenu();
                        Context context = settingsEditProfileCountryFragment.requireContext();
                        // The title is built from the country name together with the fragment's
                        // context, and the group is always 0.
                        menu.add(0, index, index, i_2.u0(context, countryInfo.getCountryName()));
                        index = nextIndex;
                    } else {
                        // This branch runs only if index overflows past Integer.MAX_VALUE; throw
                        // null raises a NullPointerException.
                        yd.e_2.I();
                        throw null;
                    }
                }
        }
    }
}
