/*
 * Carries one nullable start number for a fixed navigation action; the controller reads
 * getActionId and getArguments when navigating with it.
 */
package app.participant;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Navigation action from the participant sheet to the start number sheet; startNumber may be null.
 */
public final class StartNumberDirections implements NavDirections {
    public final String startNumber;

    public StartNumberDirections(String startNumber) {
        this.startNumber = startNumber;
    }

    @Override
    public int getActionId() {
        // Every instance uses this one action id and differs only in its argument.
        return R.id.action_participantDetailBottomSheetFragment_to_profileStartNumberBottomSheetFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key "startNumber" must match the argument name the destination reads; null is kept.
        bundle.putString("startNumber", this.startNumber);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartNumberDirections)) {
            return false;
        }
        String other = ((StartNumberDirections) obj).startNumber;
        // Two actions are equal when their start numbers are both null or equal strings; hashCode
        // agrees, mapping null to 0.
        return this.startNumber == null ? other == null : this.startNumber.equals(other);
    }

    @Override
    public int hashCode() {
        return this.startNumber == null ? 0 : this.startNumber.hashCode();
    }

    @Override
    public String toString() {
        // For example, start number 42 prints as ...BottomSheetFragment(startNumber=42), and null
        // prints as startNumber=null.
        return "ActionParticipantDetailBottomSheetFragmentToProfileStartNumberBottomSheetFragment(startNumber="
                + this.startNumber + ")";
    }
}
