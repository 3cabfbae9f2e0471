package app.ui.settings;

import android.view.View;

import functions.ValueCallback;

import kotlinrt.Intrinsics;

import navhost.NavController;

import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment;

import lang.Unit;

import reflection.ClassArray;

/**
 * Callback shared by two observers: position 0 reacts to the loading flag, any other value to the
 * save result.
 */
public final class LoadingStateHandler implements ValueCallback {
    public final int position;
    public final SettingsEditProfileRoleFragment fragment;

    public LoadingStateHandler(SettingsEditProfileRoleFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object isLoading) {
        Unit result = Unit.INSTANCE;
        switch (position) {
            case 0:
                // Unboxing fails if a null value is delivered.
                boolean loading = (boolean)isLoading;
                ClassArray[] propertyRefs = SettingsEditProfileRoleFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                View saveButton = fragment.getBinding().saveButton;
                Intrinsics.checkNotNullExpressionValue("saveButton", saveButton);
                // Save button and loader are mutually exclusive: 0 is VISIBLE and 8 is GONE.
                saveButton.setVisibility(!loading ? 0 : 8);
                View loader = fragment.getBinding().loader;
                Intrinsics.checkNotNullExpressionValue("loader", loader);
                loader.setVisibility(loading ? 0 : 8);
                break;
            default:
                // The value is read but not used; navigation back happens for both true and false.
                boolean success = (boolean)isLoading;
                ClassArray[] propertyRefs2 = SettingsEditProfileRoleFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                ((NavController) fragment.trackingHelper.getValue()).popBackStack();
                break;
        }
        return result;
    }
}
