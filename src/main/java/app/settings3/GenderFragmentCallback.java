/*
 * Applies three kinds of updates to the gender editing screen. Kind 0 takes a loading Boolean and
 * swaps the save button with the loader. Kind 1 takes a Gender and shows its translated name in
 * the field. Any other kind takes an Integer error id for the field.
 */
package app.settings3;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import je.d_2;

import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment;
import nu.veldezo.shared.data.model.Gender;

import kotlin.Unit;

public final class GenderFragmentCallback implements Function1 {
    public final int kind;
    public final SettingsEditProfileGenderFragment fragment;

    public GenderFragmentCallback(SettingsEditProfileGenderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object state) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SettingsEditProfileGenderFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Boolean loading = (Boolean) state;
                KProperty[] loadingProperties = SettingsEditProfileGenderFragment.bindingProperties;
                d_2.q("this$0", fragment);
                View saveButton = fragment.getBinding().saveButton;
                d_2.p("saveButton", saveButton);
                // The values 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the two
                // views shows. Example: loading true hides the save button and shows the loader,
                // and false does the reverse. A null Boolean throws NullPointerException on
                // booleanValue.
                saveButton.setVisibility(!loading.booleanValue() ? 0 : 8);
                View loader = fragment.getBinding().loader;
                d_2.p("loader", loader);
                loader.setVisibility(loading.booleanValue() ? 0 : 8);
                return unit;
            case 1:
                Gender gender = (Gender) state;
                KProperty[] genderProperties = SettingsEditProfileGenderFragment.bindingProperties;
                d_2.q("this$0", fragment);
                fragment.getBinding().genderField.setText(gender.getTranslatedName());
                return unit;
            default:
                Integer errorId = (Integer) state;
                KProperty[] errorProperties = SettingsEditProfileGenderFragment.bindingProperties;
                d_2.q("this$0", fragment);
                // errorId is passed to genderField.setError as it is, null included.
                fragment.getBinding().genderField.setError(errorId);
                return unit;
        }
    }
}
