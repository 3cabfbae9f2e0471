/*
 * Forwards checkbox changes on the register screen to the fragment's RegistrationViewModel, with
 * caseIndex choosing the target. Index 0 sets the newsletter choice and 1 the terms-and-conditions
 * choice, while any other index stores the checked state under the age_permission key of the view
 * model's handle.
 */
package app.register.ui;

import android.widget.CompoundButton;

import nu.veldezo.sportid.register.VeldezoRegisterFragment;

import app.auth.RegistrationViewModel;

public final class RegisterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseIndex;
    public final VeldezoRegisterFragment fragment;

    public RegisterCheckedChangeListener(VeldezoRegisterFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int caseIndex = this.caseIndex;
        VeldezoRegisterFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                Object companion = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                // The view model is looked up through the fragment on every change.
                fragment.getViewModel().setNewsletter(z);
                return;
            case 1:
                Object companion2 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                fragment.getViewModel().setTermsConditions(z);
                return;
            default:
                Object companion3 = VeldezoRegisterFragment.Companion;
                je.d_2.q("this$0", fragment);
                RegistrationViewModel viewModel = fragment.getViewModel();
                // The flag is boxed for the handle; unchecking stores false under the key.
                Boolean bool = Boolean.valueOf(z);
                viewModel.handle.set("age_permission", bool);
                return;
        }
    }
}
