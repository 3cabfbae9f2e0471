package app.binding2;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.core.widgets.analyzer.EventSource;

import app.auth.RegistrationViewModel;

import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment;

import checks.Intrinsics;

public final class MaterialForgotPasswordClickListener implements View.OnClickListener {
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
                EventSource eventSource = MaterialForgotPasswordFragment.eventSource;
                Intrinsics.checkParameter("", materialForgotPasswordFragment);
                Activity activity = materialForgotPasswordFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                EventSource eventSource2 = MaterialForgotPasswordFragment.eventSource;
                Intrinsics.checkParameter("", materialForgotPasswordFragment);
                ((RegistrationViewModel) materialForgotPasswordFragment.viewModel.getValue()).onForgotPasswordClick();
                return;
        }
    }
}
