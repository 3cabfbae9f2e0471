/*
 * Applies three view-model values to the country fragment's binding, chosen by kind: a loading
 * flag, the picked country and a country error. Each call writes views only through getBinding()
 * and returns Unit.
 */
package app.settings.binding;

import kotlin.jvm.functions.Function1;

import app.country.CountryInfo;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment;

import kotlin.Unit;

public final class CountryStateObserver implements Function1 {
    public final int kind;
    public final SettingsEditProfileCountryFragment fragment;

    public CountryStateObserver(SettingsEditProfileCountryFragment settingsEditProfileCountryFragment, int kind) {
        this.kind = kind;
        this.fragment = settingsEditProfileCountryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int which = this.kind;
        SettingsEditProfileCountryFragment settingsEditProfileCountryFragment = this.fragment;
        switch (which) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] classArrayArr = SettingsEditProfileCountryFragment.bindingProperties;
                // A value of true shows the loader and hides the save button (8 is View.GONE);
                // false does the reverse, so exactly one of the two is visible.
                settingsEditProfileCountryFragment.getBinding().saveButton.setVisibility(!booleanValue ? 0 : 8);
                settingsEditProfileCountryFragment.getBinding().loader.setVisibility(booleanValue ? 0 : 8);
                return unit;
            case 1:
                // The field shows the country's name; a null value fails when getCountryName is
                // called.
                CountryInfo countryInfo = (CountryInfo) obj;
                KProperty[] classArrayArr1 = SettingsEditProfileCountryFragment.bindingProperties;
                settingsEditProfileCountryFragment.getBinding().countryField.setText(countryInfo.getCountryName());
                return unit;
            default:
                // The error is passed to setError unchanged, including null.
                Integer error = (Integer) obj;
                KProperty[] classArrayArr2 = SettingsEditProfileCountryFragment.bindingProperties;
                settingsEditProfileCountryFragment.getBinding().countryField.setError(error);
                return unit;
        }
    }
}
