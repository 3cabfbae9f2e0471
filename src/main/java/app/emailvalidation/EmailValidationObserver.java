/*
 * Reacts to values sent to the email validation fragment, as a Kotlin Function1 that always
 * returns Unit. Kind 0 pops the back stack whenever any value arrives. Every other kind treats the
 * value as a loading flag and swaps the loader against the two action buttons.
 */
package app.emailvalidation;

import android.view.View;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import kotlin.Unit;

import androidx.navigation.NavController;

import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment;

import kotlin.reflect.KProperty;

public final class EmailValidationObserver implements Function1 {
    // Selects which of the bundled handlers runs.
    public final int kind;
    public final EmailValidationFragment fragment;

    public EmailValidationObserver(EmailValidationFragment emailValidationFragment, int kind) {
        this.kind = kind;
        this.fragment = emailValidationFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        EmailValidationFragment emailValidationFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((Boolean) p0).booleanValue();
                KProperty[] properties = EmailValidationFragment.$$delegatedProperties;
                Intrinsics.q("this$0", emailValidationFragment);

                ((NavController) emailValidationFragment.navController.getValue()).popBackStack();
                return unit;
            default:
            Boolean boolIsLoading = (Boolean) p0;
            KProperty[] properties2 = EmailValidationFragment.$$delegatedProperties;
            Intrinsics.q("this$0", emailValidationFragment);
            View viewLoader = emailValidationFragment.getBinding().loader;
            Intrinsics.p("loader", viewLoader);
            // 0 is VISIBLE and 8 is GONE, so the idle loader takes no space in the layout.
            viewLoader.setVisibility(boolIsLoading.booleanValue() ? 0 : 8);
            View confirmButton = emailValidationFragment.getBinding().confirmButton;
            Intrinsics.p("confirmButton", confirmButton);
            // While loading, both buttons go INVISIBLE (4) rather than GONE, so they keep their
            // space and the layout does not shift. For example, true shows the loader and hides
            // both buttons in place.
            confirmButton.setVisibility(boolIsLoading.booleanValue() ? 4 : 0);
            View resendButton = emailValidationFragment.getBinding().resendButton;
            Intrinsics.p("resendButton", resendButton);
            resendButton.setVisibility(boolIsLoading.booleanValue() ? 4 : 0);
            return unit;
        }
    }
}
