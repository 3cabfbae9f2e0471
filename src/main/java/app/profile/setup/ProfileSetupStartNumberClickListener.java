/*
 * Handles clicks on the profile setup start-number screen with one View.OnClickListener class,
 * whose index is fixed at construction and chooses between two click behaviours. Index 0 is the
 * connect-or-continue action. If the fragment view model's errorEventsData checks as TRUE, it asks
 * the setup view model to continue. Otherwise it clears focus from the start-number input and
 * calls connect. Every other index continues setup at once. Both continue paths pass the
 * fragment's flowDelegate Boolean to continueSetup.
 */
package app.profile.setup;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import je.d_2;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel;

public final class ProfileSetupStartNumberClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 runs the error check then connect or continue, and any other
     * value goes straight to continueSetup.
     */
    public final int index;
    public final ProfileSetupStartNumberFragment fragment;

    public ProfileSetupStartNumberClickListener(ProfileSetupStartNumberFragment profileSetupStartNumberFragment, int i) {
        this.index = i;
        this.fragment = profileSetupStartNumberFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        ProfileSetupStartNumberFragment profileSetupStartNumberFragment = this.fragment;
        switch (i) {
            case 0:
                ProfileSetupDefaults profileSetupDefaults = ProfileSetupStartNumberFragment.Companion;
                d_2.q("this$0", profileSetupStartNumberFragment);
                // When the check of errorEventsData against TRUE succeeds, setup moves on without
                // a fresh connect attempt. A null or FALSE value falls through to connect below.
                if (d_2.h(profileSetupStartNumberFragment.getViewModel().errorEventsData.getValue(), Boolean.TRUE)) {
                    ProfileSetupViewModel value = (ProfileSetupViewModel) profileSetupStartNumberFragment.setupViewModel.getValue();
                    value.continueSetup((Boolean) profileSetupStartNumberFragment.flowDelegate.getValue());
                    return;
                }
                ((AppCompatEditText) profileSetupStartNumberFragment.getBinding().startNumberLayout.input).clearFocus();
                // Reached only when the error check did not pass, so a click here starts a connect
                // attempt instead of leaving the step.
                profileSetupStartNumberFragment.getViewModel().connect();
                return;
            // Any index other than 0 skips both the error check and connect.
            default:
                ProfileSetupDefaults profileSetupDefaults2 = ProfileSetupStartNumberFragment.Companion;
                d_2.q("this$0", profileSetupStartNumberFragment);
                ProfileSetupViewModel value2 = (ProfileSetupViewModel) profileSetupStartNumberFragment.setupViewModel.getValue();
                // The Boolean from flowDelegate is cast and handed on unchanged. A non-Boolean
                // value there would fail the cast.
                value2.continueSetup((Boolean) profileSetupStartNumberFragment.flowDelegate.getValue());
                return;
        }
    }
}
