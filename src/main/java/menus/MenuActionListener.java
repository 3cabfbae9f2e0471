package menus;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.country.CountryInfo;

import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment;

/**
 * Popup menu item handler chosen by index; index 26 takes the country picked on the edit-profile
 * country screen.
 */
public final class MenuActionListener implements PopupMenu.OnMenuItemClickListener {
    public final int index;
    public final Object receiver;

    public MenuActionListener(int index, Object receiver) {
        this.index = index;
        this.receiver = receiver;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.index) {
            case 26: {
                SettingsEditProfileCountryFragment fragment = (SettingsEditProfileCountryFragment) this.receiver;
                // The item id is the country's position in the fragment's list (see
                // CountryClickListener), so it picks that country.
                CountryInfo country = (CountryInfo) fragment.countries.get(item.getItemId());
                fragment.getViewModel().mutableCountry.setValue(country);
                return true;
            }
            default:
                throw new IllegalArgumentException("No menu handler for index " + this.index);
        }
    }
}
