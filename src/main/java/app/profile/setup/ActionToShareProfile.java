/*
 * Navigation directions from the profile setup screen to the share profile screen, carrying a
 * participant id and a privacy flag. getArguments packs them under the keys participantId and
 * isPrivate. Equality, hashing and text all use the same two values.
 */
package app.profile.setup;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class ActionToShareProfile implements NavDirections {
    public final long participantId;
    public final boolean isPrivate;

    /**
     * The constructor takes the flag first and the id second, the reverse of the field order.
     */
    public ActionToShareProfile(boolean isPrivate, long participantId) {
        this.participantId = participantId;
        this.isPrivate = isPrivate;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("participantId", this.participantId);
        bundle.putBoolean("isPrivate", this.isPrivate);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_profileSetupFragment_to_profileSetupShareProfileFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToShareProfile)) {
            return false;
        }
        ActionToShareProfile actionToShareProfile = (ActionToShareProfile) obj;
        if (this.participantId != actionToShareProfile.participantId) {
            return false;
        }
        return this.isPrivate == actionToShareProfile.isPrivate;
    }

    @Override
    public final int hashCode() {
        // Example: id 5 and isPrivate true give 5 times 31 plus 1231, that is 1386.
        return Boolean.hashCode(this.isPrivate) + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        return "ActionProfileSetupFragmentToProfileSetupShareProfileFragment(participantId=" + this.participantId + ", isPrivate=" + this.isPrivate + ")";
    }
}
