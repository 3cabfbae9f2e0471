/*
 * Handles an activity result for the profile screen, with mode choosing between two behaviours. In
 * both, a successful result with an extra_email string builds EmailValidationDirections for that
 * address and passes it, with the fragment's helper, to e0_2.i. In mode 0 any other outcome is
 * ignored. In every other mode, a successful result without an email asks the view model to
 * refresh the profile instead.
 */
package app.profile;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import nu.veldezo.event_core.feature.profile.ProfileFragment;

import app.ui2.FragmentActionCallback;
import app.EmailValidationDirections;

public final class ProfileEmailResultListener implements ActivityResultCallback {
  public final int mode;
  public final ProfileFragment fragment;

  public ProfileEmailResultListener(ProfileFragment profileFragment, int i) {
    this.mode = i;
    this.fragment = profileFragment;
  }

  @Override // androidx.activity.result.ActivityResultCallback
  public final void onActivityResult(Object obj) {
    int i = this.mode;
    ProfileFragment profileFragment = this.fragment;
    switch (i) {
      case 0:
        ActivityResult result = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK; cancelled or failed results fall through and do nothing.
        if (result.getResultCode() == -1) {
          Intent intent = result.getData();
          String stringExtra = intent != null ? intent.getStringExtra("extra_email") : null;
          if (stringExtra != null) {
            kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(profileFragment.getHelper(), new EmailValidationDirections(stringExtra));
            return;
          }
          return;
        }
        return;
      default:
        ActivityResult result2 = (ActivityResult) obj;
        if (result2.getResultCode() == -1) {
          Intent intent2 = result2.getData();
          String stringExtra2 = intent2 != null ? intent2.getStringExtra("extra_email") : null;
          if (stringExtra2 != null) {
            kotlin.reflect.jvm.internal.impl.protobuf.e0_2.i(profileFragment.getHelper(), new EmailValidationDirections(stringExtra2));
            return;
          } else {
            // Only reached on success with no email extra; the callback is built with code 22 and
            // this fragment.
            profileFragment.getViewModel().refreshProfile(true, new FragmentActionCallback(22, profileFragment));
            return;
          }
        }
        return;
    }
  }
}
