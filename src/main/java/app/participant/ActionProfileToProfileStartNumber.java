/*
 * Describes a navigation action that carries one start number string. getArguments stores it under
 * the key "startNumber", getActionId names the action resource, and equality, hashing and toString
 * depend only on that string, which may be null.
 */
package app.participant;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

import app.compat.CollectionToStringFormatter;
public final class ActionProfileToProfileStartNumber implements NavDirections {
    public final String startNumber;

    public ActionProfileToProfileStartNumber(String startNumber) {
        this.startNumber = startNumber;
    }

    @Override // t5.f0_2
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null start number is stored as a null string value, not left out of the bundle.
        bundle.putString("startNumber", this.startNumber);
        return bundle;
    }

    @Override // t5.f0_2
    public final int getActionId() {
        return R.id.action_profile_to_profileStartNumberBottomSheetFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionProfileToProfileStartNumber) && je.d_2.h(this.startNumber, ((ActionProfileToProfileStartNumber) obj).startNumber);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.startNumber;
        // A null start number hashes to 0, so hashCode never throws; non-null numbers use
        // String.hashCode.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionToStringFormatter.appendTail(new StringBuilder("ActionProfileToProfileStartNumberBottomSheetFragment(startNumber="), this.startNumber, ")");
    }
}
