/*
 * Turns incoming values into updates on the stored fragment, with the kind chosen at construction
 * deciding which update runs and what type the value must have. Kind 0 expects a String and stores
 * it as the view model's email. Kind 1 expects a Boolean and swaps the reset button with the
 * progress view. Any other kind expects a nullable Integer string resource, which is shown as the
 * email field error.
 */
package app.binding2;

import android.view.View;


import kotlin.jvm.functions.Function1;

import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment;

import app.auth.RegistrationViewModel;

import checks.Intrinsics;

import kotlin.Unit;

public final class MaterialForgotPasswordCallback implements Function1 {
    /**
     * Selects the branch. The caller must pair it with a value of the matching type, or the cast
     * in invoke throws ClassCastException.
     */
    public final int kind;
    public final MaterialForgotPasswordFragment fragment;

    public MaterialForgotPasswordCallback(MaterialForgotPasswordFragment materialForgotPasswordFragment, int i) {
        this.kind = i;
        this.fragment = materialForgotPasswordFragment;
    }

    @Override // function.ValueCallback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MaterialForgotPasswordFragment materialForgotPasswordFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                MaterialForgotPasswordFragment.Companion eventSource = MaterialForgotPasswordFragment.Companion;
                Intrinsics.checkParameter("", materialForgotPasswordFragment);
                Intrinsics.checkParameter("", str);
                materialForgotPasswordFragment.getViewModel().setEmail(str);
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                MaterialForgotPasswordFragment.Companion eventSource2 = MaterialForgotPasswordFragment.Companion;
                Intrinsics.checkParameter("", materialForgotPasswordFragment);
                View resetButton = materialForgotPasswordFragment.getBinding().resetButton;
                Intrinsics.checkValue("resetButton", resetButton);
                // 0 and 8 are View.VISIBLE and View.GONE. True hides the button and shows the
                // progress view, false does the reverse, so exactly one is shown; a null Boolean
                // throws when unboxed.
                resetButton.setVisibility(!bool.booleanValue() ? 0 : 8);
                View resetProgress = materialForgotPasswordFragment.getBinding().resetProgress;
                Intrinsics.checkValue("resetProgress", resetProgress);
                resetProgress.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            default:
                Integer num = (Integer) obj;
                MaterialForgotPasswordFragment.Companion eventSource3 = MaterialForgotPasswordFragment.Companion;
                Intrinsics.checkParameter("", materialForgotPasswordFragment);
                // A null id clears the error; otherwise the id is resolved to text through the
                // fragment's getString before being set.
                materialForgotPasswordFragment.getBinding().emailLayout.setError(num != null ? materialForgotPasswordFragment.getString(num.intValue()) : null);
                return unit;
        }
    }
}
