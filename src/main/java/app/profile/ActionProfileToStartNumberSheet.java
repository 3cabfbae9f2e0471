/*
 * Holds the optional start number for the profile-to-start-number-sheet action. It supplies the
 * action id and a Bundle that holds that number under the key startNumber. Equality and hashing
 * follow the single string value, including when it is null.
 */
package app.profile;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.compat.CollectionToStringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ActionProfileToStartNumberSheet implements NavDirections {
  public final String startNumber;

  public ActionProfileToStartNumberSheet(String str) {
    this.startNumber = str;
  }

  @Override // androidx.navigation.NavDirections
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    // A null start number is stored as a null string entry; ProfileNavigationObserver creates this
    // action with null.
    bundle.putString("startNumber", this.startNumber);
    return bundle;
  }

  @Override // androidx.navigation.NavDirections
  public final int getActionId() {
    return R.id.action_profile_to_profileStartNumberBottomSheetFragment;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ActionProfileToStartNumberSheet)) {
      return false;
    }
    ActionProfileToStartNumberSheet actionProfileToStartNumberSheet = (ActionProfileToStartNumberSheet) obj;
    String startNumber = this.startNumber;
    String otherStartNumber = actionProfileToStartNumberSheet.startNumber;
    // Intrinsics.areEqual accepts null on either side, so two instances without a number are
    // equal.
    if (Intrinsics.areEqual(startNumber, otherStartNumber)) {
      return true;
    }
    return false;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    String str = this.startNumber;
    return str == null ? 0 : str.hashCode();
  }

  public final String toString() {
    return CollectionToStringFormatter.buildString(new StringBuilder("ActionProfileToProfileStartNumberBottomSheetFragment(startNumber="), this.startNumber, ")");
  }
}
