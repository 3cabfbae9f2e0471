/*
 * Forwards a compound button's checked state into the fragment's RegistrationViewModel, with the
 * index choosing the target: 0 the newsletter flag, 1 the terms and conditions flag, and any other
 * index the age permission entry. The listener keeps no state of its own, so it needs no ordering
 * between calls; each change simply overwrites the previous value.
 */
package app.register.ui;

import android.widget.CompoundButton;

import androidx.constraintlayout.core.widgets.analyzer.q_2;

import checks.Intrinsics;

import nu.veldezo.sportid.register.MaterialRegisterFragment;

import app.auth.RegistrationViewModel;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final MaterialRegisterFragment fragment;

    public CheckedChangeListener(MaterialRegisterFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int caseIndex = this.index;
        MaterialRegisterFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // The boolean is passed as received, so unchecking writes false just as checking
                // writes true.
                fragment.getViewModel().setNewsletter(z);
                return;
            case 1:
                MaterialRegisterFragment.Companion companion2 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.getViewModel().setTermsConditions(z);
                return;
            default:
                MaterialRegisterFragment.Companion companion3 = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                RegistrationViewModel viewModel = fragment.getViewModel();
                Boolean state = Boolean.valueOf(z);
                // Unlike the first two branches, this one skips a setter and stores the boxed
                // Boolean straight into the view model's handle under the key age_permission.
                viewModel.handle.set("age_permission", state);
                return;
        }
    }
}
