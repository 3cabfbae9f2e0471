/*
 * A one-argument callback bound to the edit-profile fragment whose kind picks one of three jobs:
 * reacting to a tapped settings row, showing or hiding the loading overlay, or releasing the
 * country list when the view binding is torn down. Row actions either open a dialog whose buttons
 * are EditProfileClickListener instances (kinds 1 and 2 for the photo choice, 0 for account
 * removal) or hand a screen action id and the main navigator to a helper. Each case returns Unit.
 */
package app.editprofile;

import android.content.Context;
import android.view.View;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.jvm.functions.Function1;

import app.binding.FrameProgressRecyclerBinding;
import app.event.ui.EventAlertDialogBuilder;

import nu.veldezo.event_core.data.model.SettingsButtonAction;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment;

import app.event.DrawableIcons;
import checks.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class EditProfileActionHandler implements Function1 {
    // Selects the callback: 0 = settings button action, 1 = loading state, otherwise = binding teardown.
    public final int kind;
    public final SettingsEditProfileFragment fragment;

    public EditProfileActionHandler(SettingsEditProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // 0 is View.VISIBLE; case 1 picks between it and View.GONE.
        int visible = 0;
        SettingsEditProfileFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // The value is cast without a check, so callers must pass a SettingsButtonAction
                // for kind 0, a Boolean for kind 1 and a FrameProgressRecyclerBinding otherwise.
                SettingsButtonAction action = (SettingsButtonAction) value;
                KProperty[] bindingProperties = SettingsEditProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("type", action);
                // Each row type maps to its own reaction; a type with no case here falls to the
                // empty default and the tap does nothing.
                switch (action) {
                    case IMAGE:
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue("requireContext(...)", context);
                        // The image dialog offers two sources; the chosen button's listener starts
                        // the camera (kind 1) or the gallery pick (kind 2), and cancel just closes
                        // it.
                        EventAlertDialogBuilder builder = new EventAlertDialogBuilder(context);
                        builder.setButton1(R.string.take_photo, new EditProfileClickListener(fragment, 1));
                        builder.setButton2(R.string.choose_from_gallery, new EditProfileClickListener(fragment, 2));
                        builder.setNegativeButton(R.string.cancel);
                        builder.show();
                        break;
                    case NAME:
                        // The same helper is called for every sub-screen row, with only the action
                        // id differing.
                        android.support.v4.media.session.a.u(R.id.action_settingsEditProfileFragment_to_settingsEditProfileNameFragment, fragment.getMainNavigator());
                        break;
                    case DATE_OF_BIRTH:
                        android.support.v4.media.session.a.u(R.id.action_settingsEditProfileFragment_to_settingsEditProfileDateOfBirthFragment, fragment.getMainNavigator());
                        break;
                    case GENDER:
                        android.support.v4.media.session.a.u(R.id.action_settingsEditProfileFragment_to_settingsEditProfileGenderFragment, fragment.getMainNavigator());
                        break;
                    case EMAIL:
                        android.support.v4.media.session.a.u(R.id.action_settingsEditProfileFragment_to_settingsEditProfileEmailFragment, fragment.getMainNavigator());
                        break;
                    case PASSWORD:
                        android.support.v4.media.session.a.u(R.id.action_settingsEditProfileFragment_to_settingsEditProfilePasswordFragment, fragment.getMainNavigator());
                        break;
                    case NATIONALITY:
                        android.support.v4.media.session.a.u(R.id.action_settingsEditProfileFragment_to_settingsEditProfileCountryFragment, fragment.getMainNavigator());
                        break;
                    case ROLE:
                        android.support.v4.media.session.a.u(R.id.action_settingsEditProfileFragment_to_settingsEditProfileRoleFragment, fragment.getMainNavigator());
                        break;
                    case START_NUMBER:
                        android.support.v4.media.session.a.u(R.id.action_settingsEditProfileFragment_to_settingsEditProfileStartNumberFragment, fragment.getMainNavigator());
                        break;
                    case DELETE_PROFILE:
                        Context context2 = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue("requireContext(...)", context2);
                        EventAlertDialogBuilder builder2 = new EventAlertDialogBuilder(context2);
                        // Removal asks for confirmation first; only the positive button, listener
                        // kind 0, acts, and cancel just closes the dialog.
                        builder2.setIcon(R.drawable.ic_trash, DrawableIcons.iconColor());
                        builder2.setTitle(R.string.settings_remove_account_dialog_title);
                        builder2.setMessage(R.string.settings_remove_account_dialog_message);
                        builder2.setPositiveButton(R.string.general_remove, new EditProfileClickListener(fragment, 0));
                        builder2.setNegativeButton(R.string.general_cancel);
                        builder2.show();
                        break;
                    default:
                        break;
                }
                return unit;
            case 1:
                Boolean loading = (Boolean) value;
                KProperty[] bindingProperties2 = SettingsEditProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // The binding's progressBar view serves as the loading overlay.
                View loadingOverlay = fragment.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue("loadingOverlay", loadingOverlay);
                // Example: loading true gives 0 so the overlay shows; false gives 8 (View.GONE),
                // which also takes it out of the layout.
                loadingOverlay.setVisibility(!loading.booleanValue() ? 8 : visible);
                return unit;
            default:
                // Called with the binding being released, so neither the recycler nor the fragment
                // keeps a reference to the country adapter after the view is gone.
                FrameProgressRecyclerBinding binding = (FrameProgressRecyclerBinding) value;
                KProperty[] bindingProperties3 = SettingsEditProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$this$viewBinding", binding);
                binding.recycler.setAdapter(null);
                fragment.countryAdapter = null;
                return unit;
        }
    }
}
