/*
 * Handles clicks for the stored fragment. Kind 0 closes the hosting activity, and any other kind
 * asks the fragment's view model to run its forgot-password action. The clicked View is never
 * read, so one instance can serve several views.
 */
package app.binding2;

import android.app.Activity;
import android.view.View;


import app.auth.RegistrationViewModel;

import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment;

import checks.Intrinsics;

public final class VeldezoForgotPasswordClickListener implements View.OnClickListener {
    /**
     * 0 selects closing; every other value, negative ones included, selects the view-model action.
     */
    public final int kind;
    public final VeldezoForgotPasswordFragment fragment;

    public VeldezoForgotPasswordClickListener(VeldezoForgotPasswordFragment veldezoForgotPasswordFragment, int i) {
        this.kind = i;
        this.fragment = veldezoForgotPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        VeldezoForgotPasswordFragment veldezoForgotPasswordFragment = this.fragment;
        switch (i) {
            case 0:
                VeldezoForgotPasswordFragment.Companion eventSource = VeldezoForgotPasswordFragment.Companion;
                Intrinsics.checkParameter("", veldezoForgotPasswordFragment);
                // getActivity returns null when the fragment is detached, so the finish call is
                // skipped and the click has no effect.
                Activity activity = veldezoForgotPasswordFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                VeldezoForgotPasswordFragment.Companion eventSource2 = VeldezoForgotPasswordFragment.Companion;
                Intrinsics.checkParameter("", veldezoForgotPasswordFragment);
                veldezoForgotPasswordFragment.getViewModel().onForgotPasswordClick();
                return;
        }
    }
}
