/*
 * Single-argument callbacks for the email edit screen, with behavior picked by action. Action 0
 * copies entered text into the view model's mutableStreet, and 1 swaps the save button for a
 * loader while saving. Any other value shows or clears the email input's error. Each branch
 * returns Unit.
 */
package app.settings.profile;

import android.view.View;

import kotlin.jvm.functions.Function1;

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment;

import kotlin.Unit;
import kotlin.reflect.KProperty;
import checks.Intrinsics;

public final class EmailFragmentCallbacks implements Function1 {
    public final int action;
    public final SettingsEditProfileEmailFragment fragment;

    public EmailFragmentCallbacks(SettingsEditProfileEmailFragment settingsEditProfileEmailFragment, int action) {
        this.action = action;
        this.fragment = settingsEditProfileEmailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        SettingsEditProfileEmailFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // The casts assume action 0 receives a String, action 1 a Boolean and the others
                // an Integer.
                String it = (String) obj;
                KProperty[] properties = SettingsEditProfileEmailFragment.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("it", it);
                ((SettingsEditProfileViewModel) fragment.viewModel$delegate.getValue()).mutableStreet.setValue(it);
                break;
            case 1:
                Boolean isSaving = (Boolean) obj;
                KProperty[] properties2 = SettingsEditProfileEmailFragment.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                View saveButton = fragment.getBinding().saveButton;
                Intrinsics.checkNotNullExpressionValue("saveButton", saveButton);
                // Visibility 0 is VISIBLE and 8 is GONE, so true hides the save button and shows
                // the loader; false does the reverse.
                saveButton.setVisibility(isSaving.booleanValue() ^ true ? 0 : 8);
                View loader = fragment.getBinding().loader;
                Intrinsics.checkNotNullExpressionValue("loader", loader);
                loader.setVisibility(isSaving.booleanValue() ? 0 : 8);
                break;
            default:
                Integer errorRes = (Integer) obj;
                KProperty[] properties3 = SettingsEditProfileEmailFragment.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // A resource id is turned into its string; null clears the error shown on the
                // input.
                fragment.getBinding().emailInput.setError(errorRes != null ? fragment.getString(errorRes) : null);
                break;
        }
        return unit;
    }
}
