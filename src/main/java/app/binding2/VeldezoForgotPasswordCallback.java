/*
 * Turns incoming values into updates on the stored fragment, with the kind chosen at construction
 * deciding which update runs and the value's required type. Kind 0 expects a String and stores it
 * as the view model's email. Kind 1 expects a Boolean and swaps the reset button with the progress
 * view. Any other kind expects a nullable Integer that is handed to the email field's error.
 */
package app.binding2;

import android.view.View;


import kotlin.jvm.functions.Function1;

import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment;

import app.auth.RegistrationViewModel;

import checks.Intrinsics;

import kotlin.Unit;

public final class VeldezoForgotPasswordCallback implements Function1 {
    /**
     * Selects the branch. A value of the wrong type for the chosen kind fails the cast in invoke
     * with ClassCastException.
     */
    public final int kind;
    public final VeldezoForgotPasswordFragment fragment;

    public VeldezoForgotPasswordCallback(VeldezoForgotPasswordFragment veldezoForgotPasswordFragment, int i) {
        this.kind = i;
        this.fragment = veldezoForgotPasswordFragment;
    }

    @Override // function.ValueCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        VeldezoForgotPasswordFragment veldezoForgotPasswordFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                VeldezoForgotPasswordFragment.Companion eventSource = VeldezoForgotPasswordFragment.Companion;
                Intrinsics.checkParameter("", veldezoForgotPasswordFragment);
                Intrinsics.checkParameter("", str);
                veldezoForgotPasswordFragment.getViewModel().setEmail(str);
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                VeldezoForgotPasswordFragment.Companion eventSource2 = VeldezoForgotPasswordFragment.Companion;
                Intrinsics.checkParameter("", veldezoForgotPasswordFragment);
                View resetButton = veldezoForgotPasswordFragment.getBinding().resetButton;
                Intrinsics.checkValue("resetButton", resetButton);
                // 0 is View.VISIBLE and 8 is View.GONE, so true shows only the progress view and
                // false only the button; a null Boolean throws when unboxed.
                resetButton.setVisibility(!bool.booleanValue() ? 0 : 8);
                View resetProgress = veldezoForgotPasswordFragment.getBinding().resetProgress;
                Intrinsics.checkValue("resetProgress", resetProgress);
                resetProgress.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            default:
                Integer num = (Integer) obj;
                VeldezoForgotPasswordFragment.Companion eventSource3 = VeldezoForgotPasswordFragment.Companion;
                Intrinsics.checkParameter("", veldezoForgotPasswordFragment);
                // The Integer, null included, goes to setError as it is, with no getString lookup
                // here, so the layout's own setError decides how it is shown or cleared.
                veldezoForgotPasswordFragment.getBinding().emailLayout.setError(num);
                return unit;
        }
    }
}
