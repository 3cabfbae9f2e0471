/*
 * Carries the two boolean arguments for the profile-to-newsletter action as immutable fields. It
 * hands them to a navigation call in two parts: getActionId returns the fixed destination action,
 * and getArguments packs both flags into a fresh Bundle under their field names. equals and
 * hashCode compare by value, so two instances with the same flags are interchangeable.
 */
package app.profile;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mylaps.eventapp.ljubljanamarathon.R;

public final class ActionProfileToNewsletter implements NavDirections {
  public final boolean isFromProfile;
  public final boolean isGeneralUpdate;

  public ActionProfileToNewsletter(boolean isFromProfile, boolean isGeneralUpdate) {
    this.isFromProfile = isFromProfile;
    this.isGeneralUpdate = isGeneralUpdate;
  }

  @Override // androidx.navigation.NavDirections
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("isFromProfile", this.isFromProfile);
    bundle.putBoolean("isGeneralUpdate", this.isGeneralUpdate);
    return bundle;
  }

  @Override // androidx.navigation.NavDirections
  public final int getActionId() {
    return R.id.action_profile_to_newsletterBottomSheetFragment;
  }

  @Override // java.lang.Object
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ActionProfileToNewsletter)) {
      return false;
    }
    ActionProfileToNewsletter actionProfileToNewsletter = (ActionProfileToNewsletter) other;
    if (this.isFromProfile != actionProfileToNewsletter.isFromProfile) {
      return false;
    }
    return this.isGeneralUpdate == actionProfileToNewsletter.isGeneralUpdate;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    // Uses the same 1231/1237 values as Boolean.hashCode. For isFromProfile true and
    // isGeneralUpdate false the result is 1231 * 31 + 1237 = 39398.
    int i = this.isFromProfile ? 1231 : 1237;
    return Boolean.hashCode(this.isGeneralUpdate) + (i * 31);
  }

  public final String toString() {
    return "ActionProfileToNewsletterBottomSheetFragment(isFromProfile=" + this.isFromProfile + ", isGeneralUpdate=" + this.isGeneralUpdate + ")";
  }
}
