/*
 * Builds the navigation action from the participant detail sheet to the profile screen, carrying
 * one participant id as a long argument.
 */
package participant;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Navigation actions leaving the participant detail sheet.
 */
public final class ParticipantDetailFragmentDirections {

    private ParticipantDetailFragmentDirections() {
    }

    /** Opens the profile screen for the participant shown in the sheet. */
    public static NavDirections openProfile(long participantId) {
        return new OpenProfile(participantId);
    }

    /** The action to the profile, carrying the participant id. */
    public static final class OpenProfile implements NavDirections {

        public final long participantId;

        public OpenProfile(long participantId) {
            this.participantId = participantId;
        }

        @Override
        public int getActionId() {
            // Every participant gets the same action id; only the arguments differ.
            return R.id.action_participantDetailBottomSheetFragment_to_profile;
        }

        @Override
        public Bundle getArguments() {
            // Each call builds a new Bundle, so changing a returned bundle does not affect the
            // action or later calls.
            Bundle bundle = new Bundle();
            // The key "participantId" must match the argument name of the action.
            bundle.putLong("participantId", this.participantId);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two actions are equal exactly when their ids match, so equal actions also hash alike
            // through Long.hashCode below.
            return (obj instanceof OpenProfile) && this.participantId == ((OpenProfile) obj).participantId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.participantId);
        }

        @Override
        public String toString() {
            // The text names the action in its navigation form, e.g.
            // ActionParticipantDetailBottomSheetFragmentToProfile(participantId=42).
            return "ActionParticipantDetailBottomSheetFragmentToProfile(participantId=" + this.participantId + ")";
        }
    }
}
