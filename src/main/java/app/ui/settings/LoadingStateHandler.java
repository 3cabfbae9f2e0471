/*
 * Reacts to boolean values for the role-editing fragment, and the position fixed at construction
 * decides what the value means. Position 0 treats the value as a loading flag: it swaps the save
 * button and the loader so only one of them shows. Every other position treats it as a completion
 * signal and pops the navigation back stack.
 */
package app.ui.settings;

import android.view.View;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import androidx.navigation.NavController;

import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment;

import kotlin.Unit;

import kotlin.reflect.KProperty;

public final class LoadingStateHandler implements Function1 {
    /**
     * Picks the branch in invoke: 0 toggles the loading views, and any other value navigates back.
     */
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
                boolean loading = (boolean)isLoading;
                KProperty[] propertyRefs = SettingsEditProfileRoleFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                View saveButton = fragment.getBinding().saveButton;
                Intrinsics.checkNotNullExpressionValue("saveButton", saveButton);
                // Visibility 0 is VISIBLE and 8 is GONE, so the button shows only while not
                // loading; the loader below uses the opposite test.
                saveButton.setVisibility(!loading ? 0 : 8);
                View loader = fragment.getBinding().loader;
                Intrinsics.checkNotNullExpressionValue("loader", loader);
                loader.setVisibility(loading ? 0 : 8);
                break;
            default:
                // The boolean is unboxed but never tested, so any emission, true or false, pops
                // the back stack; a null value fails the unboxing.
                boolean success = (boolean)isLoading;
                KProperty[] propertyRefs2 = SettingsEditProfileRoleFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                ((NavController) fragment.trackingHelper.getValue()).popBackStack();
                break;
        }
        return result;
    }
}
