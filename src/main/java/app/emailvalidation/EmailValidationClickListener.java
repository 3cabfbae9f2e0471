/*
 * Handles taps on the email validation fragment. Kind 0 pops the back stack, and every other kind
 * starts an email check for the address the fragment was opened with. The fragment is the only
 * shared state, and its navigation controller, view model and navigation arguments are all read at
 * tap time, not at construction.
 */
package app.emailvalidation;

import android.view.View;

import androidx.lifecycle.v1;

import checks.Intrinsics;

import androidx.navigation.NavController;

import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment;
import nu.veldezo.event_core.feature.email_validation.EmailValidationFragmentArgs;
import nu.veldezo.event_core.feature.email_validation.EmailValidationViewModel;

import kotlin.reflect.KProperty;

public final class EmailValidationClickListener implements View.OnClickListener {
    // Selects which of the bundled handlers runs.
    public final int kind;
    public final EmailValidationFragment fragment;

    public EmailValidationClickListener(EmailValidationFragment emailValidationFragment, int kind) {
        this.kind = kind;
        this.fragment = emailValidationFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        EmailValidationFragment emailValidationFragment = this.fragment;
        // Any kind other than 0 falls to the default branch, so kind 1 and kind 7 behave alike.
        switch (kind) {
            case 0:
                KProperty[] properties = EmailValidationFragment.$$delegatedProperties;
                Intrinsics.q("this$0", emailValidationFragment);
                ((NavController) emailValidationFragment.navController.getValue()).popBackStack();
                return;
            default:
            KProperty[] properties2 = EmailValidationFragment.$$delegatedProperties;
            Intrinsics.q("this$0", emailValidationFragment);
            EmailValidationViewModel emailValidationViewModel = (EmailValidationViewModel) emailValidationFragment.viewModelLazy.getValue();
            // The address comes from the fragment's navigation arguments, not from any view, and
            // it is passed with the view model into the new EmailCheckCoroutine.
            String email = ((EmailValidationFragmentArgs) emailValidationFragment.navArgsLazy.getValue()).email;
            Intrinsics.q("email", email);
            com.bumptech.glide.e_2.Z(v1.N(emailValidationViewModel), null, null, new EmailCheckCoroutine(emailValidationViewModel, email, null), 3);
            return;
        }
    }
}
