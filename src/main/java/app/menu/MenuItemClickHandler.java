/*
 * Routes popup menu clicks by a kind number given at construction; owner is cast to the type that
 * kind expects.
 */
package app.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment;
import nu.veldezo.shared.data.model.Gender;

/**
 * Popup menu click handler whose kind, given at construction, picks what a chosen item does.
 * Kind 27 is the gender menu of the edit profile screen: the item id is the position of the gender
 * in the fragment's list, and that gender becomes the chosen one. Other kinds leave the click
 * unhandled.
 */
public final class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object owner;

    public MenuItemClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 27: {
                SettingsEditProfileGenderFragment fragment = (SettingsEditProfileGenderFragment) this.owner;
                // The item id doubles as an index into genders, so menu items must carry ids 0 to
                // size-1 in list order; any other id fails the lookup.
                Gender gender = (Gender) fragment.genders.get(item.getItemId());
                // The choice is published through the view model's LiveData; true marks the click
                // consumed.
                fragment.getViewModel().mutableGender.setValue(gender);
                return true;
            }
            default:
                // false lets the popup treat the click as unhandled.
                return false;
        }
    }
}
