/*
 * Handles clicks for the stored fragment. Kind 0 closes the hosting activity, and any other kind
 * asks the fragment's view model to run its forgot-password action. The clicked View is never
 * read, so one instance can serve any view.
 */
package app.binding2;

import android.app.Activity;
import android.view.View;


import app.auth.RegistrationViewModel;

import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment;

import checks.Intrinsics;

public final class MaterialForgotPasswordClickListener implements View.OnClickListener {
    /**
     * 0 selects closing; every other value, negative ones included, selects the view-model action.
     */
    public final int kind;
    public final MaterialForgotPasswordFragment fragment;

    public MaterialForgotPasswordClickListener(MaterialForgotPasswordFragment materialForgotPasswordFragment, int i) {
        this.kind = i;
        this.fragment = materialForgotPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        MaterialForgotPasswordFragment materialForgotPasswordFragment = this.fragment;
        switch (i) {
            case 0:
                MaterialForgotPasswordFragment.Companion eventSource = MaterialForgotPasswordFragment.Companion;
                Intrinsics.checkParameter("", materialForgotPasswordFragment);
                // getActivity returns null when the fragment is not attached, so the finish call
                // is skipped and the click then does nothing.
                Activity activity = materialForgotPasswordFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                MaterialForgotPasswordFragment.Companion eventSource2 = MaterialForgotPasswordFragment.Companion;
                Intrinsics.checkParameter("", materialForgotPasswordFragment);
                materialForgotPasswordFragment.getViewModel().onForgotPasswordClick();
                return;
        }
    }
}
