/*
 * Click handler for the email edit screen, with its behavior picked by action. Action 0 navigates
 * up, and any other value validates the entered email and, when it is valid, builds an
 * EditProfileEmailCoroutine. Validation reads the text from the view model's mutableStreet and
 * writes an error string resource, or null, to its mutablePostalCode.
 */
package app.settings.profile;

import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.v1;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.e_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.editprofile.EditProfileEmailCoroutine;
import androidx.navigation.NavController;
import kotlin.reflect.KProperty;
import checks.Intrinsics;

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment;

public final class EmailFieldClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsEditProfileEmailFragment fragment;

    public EmailFieldClickListener(SettingsEditProfileEmailFragment settingsEditProfileEmailFragment, int action) {
        this.action = action;
        this.fragment = settingsEditProfileEmailFragment;
    }

    @Override
    public final void onClick(View it) {
        // One class serves several views; the action passed at construction picks the branch.
        int action = this.action;
        SettingsEditProfileEmailFragment fragment = this.fragment;
        switch (action) {
            case 0:
                KProperty[] properties = SettingsEditProfileEmailFragment.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                ((NavController) fragment.navController.getValue()).navigateUp();
                break;
            default:
                KProperty[] properties2 = SettingsEditProfileEmailFragment.bindingProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                SettingsEditProfileViewModel viewModel = (SettingsEditProfileViewModel) fragment.viewModel$delegate.getValue();
                MutableLiveData emailValue = viewModel.mutableStreet;
                CharSequence charSequence = (CharSequence) emailValue.getValue();
                MutableLiveData error = viewModel.mutablePostalCode;
                // Null text and empty text, such as "", both give the required error.
                if (charSequence == null || charSequence.length() == 0) {
                    error.setValue(Integer.valueOf(R.string.register_email_error_required));
                } else {
                    String email = (String) emailValue.getValue();
                    if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        error.setValue(Integer.valueOf(R.string.register_email_error_invalid));
                    } else {
                        // Only for valid input is the error cleared and an
                        // EditProfileEmailCoroutine for the view model handed to e_2.Z.
                        error.setValue(null);
                        e_2.Z(v1.N(viewModel), null, null, new EditProfileEmailCoroutine(viewModel, null), 3);
                    }
                }
                break;
        }
    }
}
