/*
 * Reacts to values from the password-change screen, with mode fixed at construction choosing the
 * handler. Modes 0 to 2 push view-model state into the views: a loading flag, then error message
 * ids for the two input fields. Mode 3 and any higher mode go the other way and store typed text
 * in the view model's currentPassword or newPassword. PasswordSaveClickListener later validates
 * those same fields.
 */
package app.settings4;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment;

public final class PasswordFormObserver implements Function1<Object, Unit> {
  public final int mode;
  public final SettingsEditProfilePasswordFragment fragment;

  public PasswordFormObserver(SettingsEditProfilePasswordFragment settingsEditProfilePasswordFragment, int i) {
    this.mode = i;
    this.fragment = settingsEditProfilePasswordFragment;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Unit invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    int i = this.mode;
    SettingsEditProfilePasswordFragment settingsEditProfilePasswordFragment = this.fragment;
    switch (i) {
      case 0:
        Boolean loading = (Boolean) obj;
        View saveButton = settingsEditProfilePasswordFragment.getBinding().button;
        // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the button and the progress
        // bar shows; a true flag hides the button.
        saveButton.setVisibility(!loading.booleanValue() ? 0 : 8);
        View loader = settingsEditProfilePasswordFragment.getBinding().progressBar;
        loader.setVisibility(loading.booleanValue() ? 0 : 8);
        return unit;
      case 1:
        Integer error = (Integer) obj;
        settingsEditProfilePasswordFragment.getBinding().inputField.setError(error);
        return unit;
      case 2:
        Integer error2 = (Integer) obj;
        settingsEditProfilePasswordFragment.getBinding().secondInputField.setError(error2);
        return unit;
      case 3:
        String it = (String) obj;
        settingsEditProfilePasswordFragment.getViewModel().currentPassword.setValue(it);
        return unit;
      default:
        String it2 = (String) obj;
        settingsEditProfilePasswordFragment.getViewModel().newPassword.setValue(it2);
        return unit;
    }
  }
}
