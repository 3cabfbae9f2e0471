/*
 * Handles three clicks on the gender editing screen, chosen by kind: 0 pops the navigation back
 * stack, 1 validates and saves the chosen gender, and any other kind opens a popup menu listing
 * the fragment's genders. Saving reads the view model's mutableGender. With no value, it sets
 * genderError to the required-gender string id and stops. Otherwise it clears genderError and
 * passes an EditProfileGenderCoroutine to e_2.Z with v1.N of the view model. A
 * MenuItemClickHandler with code 27 receives the menu picks.
 */
package app.settings3;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.v1;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.e_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.menu.MenuItemClickHandler;

import kotlin.reflect.KProperty;

import app.editprofile.EditProfileGenderCoroutine;

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment;
import nu.veldezo.shared.data.model.Gender;

import app.telemetry.ViewVisibility;

import je.d_2;

public final class GenderFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsEditProfileGenderFragment fragment;

    public GenderFragmentClickListener(SettingsEditProfileGenderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        SettingsEditProfileGenderFragment settingsEditProfileGenderFragment = this.fragment;
        switch (kind) {
            case 0:
                KProperty[] backProperties = SettingsEditProfileGenderFragment.bindingProperties;
                d_2.q("this$0", settingsEditProfileGenderFragment);
                ((androidx.navigation.NavController) settingsEditProfileGenderFragment.navController.getValue()).popBackStack();
                return;
            case 1:
                KProperty[] saveProperties = SettingsEditProfileGenderFragment.bindingProperties;
                d_2.q("this$0", settingsEditProfileGenderFragment);
                SettingsEditProfileViewModel editProfile = settingsEditProfileGenderFragment.getViewModel();
                Object obj = editProfile.mutableGender.getValue();
                MutableLiveData next = editProfile.genderError;
                // The error is set before returning, so an empty selection never reaches the save
                // routine. Setting null in the other branch replaces any error left from an
                // earlier failed attempt.
                if (obj == null) {
                    next.setValue(Integer.valueOf((int) R.string.settings_edit_profile_gender_required));
                    return;
                } else {
                    next.setValue(null);
                    e_2.Z(v1.N(editProfile), null, null, new EditProfileGenderCoroutine(editProfile, null), 3);
                    return;
                }
            default:
                KProperty[] menuProperties = SettingsEditProfileGenderFragment.bindingProperties;
                d_2.q("this$0", settingsEditProfileGenderFragment);
                // The clicked view serves as the popup's anchor.
                PopupMenu popupMenu = new PopupMenu(settingsEditProfileGenderFragment.requireContext(), view);
                int idx = 0;
                // Example: genders [A, B, C] produce items with ids and orders 0, 1 and 2 in that
                // sequence, all in group 0, so each item id equals its gender's position in
                // genders.
                for (Object item : settingsEditProfileGenderFragment.genders) {
                    int elementIdx = idx + 1;
                    // idx starts at 0 and only increases, so it is negative only after int
                    // overflow. In that case yd.e_2.I() is called and throw null raises
                    // NullPointerException.
                    if (idx < 0) {
                        yd.e_2.I();
                        throw null;
                    }
                    Gender gender = (Gender) item;
                    Menu menu = popupMenu.getMenu();
                    Context context = settingsEditProfileGenderFragment.requireContext();
                    d_2.p("requireContext(...)", context);
                    // Here getTranslatedName supplies a string resource id, which getString
                    // resolves before ViewVisibility.toStyledText builds the menu title from it.
                    String title = settingsEditProfileGenderFragment.getString(gender.getTranslatedName());
                    d_2.p("getString(...)", title);
                    menu.add(0, idx, idx, ViewVisibility.toStyledText(context, title));
                    idx = elementIdx;
                }
                // The listener is set after all items are added and before show(), so it is in
                // place when the menu first appears.
                popupMenu.setOnMenuItemClickListener(new MenuItemClickHandler(27, settingsEditProfileGenderFragment));
                popupMenu.show();
                return;
        }
    }
}
