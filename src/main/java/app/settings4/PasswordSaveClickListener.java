/*
 * Handles clicks on the password-change screen, with mode fixed at construction. Mode 0 pops the
 * navigation back stack. Every other mode validates the current and new passwords held in the view
 * model and writes an error message id, or null, into each field's error LiveData. Only when both
 * pass does it hand a ChangePasswordTask for the view model to e_2.Z.
 */
package app.settings4;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.v1;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.mylaps.eventapp.ljubljanamarathon.R;

import lists.ListUtils;
import editprofile.ChangePasswordTask;

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment;

public final class PasswordSaveClickListener implements View.OnClickListener {
  public final int mode;
  public final SettingsEditProfilePasswordFragment fragment;

  public PasswordSaveClickListener(SettingsEditProfilePasswordFragment settingsEditProfilePasswordFragment, int i) {
    this.mode = i;
    this.fragment = settingsEditProfilePasswordFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View clickedView) {
    int i = this.mode;
    SettingsEditProfilePasswordFragment settingsEditProfilePasswordFragment = this.fragment;
    switch (i) {
      case 0:
        ((NavController) settingsEditProfilePasswordFragment.trackingHelper.getValue()).popBackStack();
        return;
      default:
        SettingsEditProfileViewModel viewModel = settingsEditProfilePasswordFragment.getViewModel();
        // Both checks always run with no early exit, so errors appear on both fields at once; the
        // array gathers their outcomes.
        Boolean[] results = new Boolean[2];
        MutableLiveData currentPassword = viewModel.currentPassword;
        CharSequence currentValue = (CharSequence) currentPassword.getValue();
        MutableLiveData currentPasswordError = viewModel.currentPasswordError;
        // Starts false and becomes true only on the branch where the new value is present and long
        // enough.
        boolean newValid = false;
        boolean currentValid;
        // Both passwords must be present and at least 6 characters long after trimming
        if (currentValue != null && currentValue.length() != 0) {
          Object value = currentPassword.getValue();
          // The emptiness test above uses the raw length, so six spaces pass it, then trim to
          // length 0 and get the min-6 error rather than the required error.
          if (TextUtils.getTrimmedLength((CharSequence) value) >= 6) {
            // Null clears any error left from an earlier attempt.
            currentPasswordError.setValue(null);
            currentValid = true;
          } else {
            currentPasswordError.setValue(R.string.change_password_current_error_min_6_chars);
            currentValid = false;
          }
        } else {
          currentPasswordError.setValue(R.string.change_password_current_error_required);
          currentValid = false;
        }
        results[0] = currentValid;
        MutableLiveData newPassword = viewModel.newPassword;
        CharSequence newValue = (CharSequence) newPassword.getValue();
        MutableLiveData newPasswordError = viewModel.newPasswordError;
        if (newValue != null && newValue.length() != 0) {
          Object value = newPassword.getValue();
          if (TextUtils.getTrimmedLength((CharSequence) value) < 6) {
            newPasswordError.setValue(R.string.change_password_new_error_min_6_chars);
          } else {
            newPasswordError.setValue(null);
            newValid = true;
          }
        } else {
          newPasswordError.setValue(R.string.change_password_new_error_required);
        }
        results[1] = newValid;
        // Example: current "abcdef1" passes, new "abc" trims to 3 and fails, so results holds
        // FALSE and no task starts.
        if (!ListUtils.asList(results).contains(Boolean.FALSE)) {
          com.bumptech.glide.e_2.Z(v1.N(viewModel), null, null, new ChangePasswordTask(viewModel, null), 3);
        }
        return;
    }
  }
}
