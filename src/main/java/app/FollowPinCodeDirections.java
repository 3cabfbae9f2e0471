/*
 * Describes the global navigation to the follow PIN code screen for one participant, passing the
 * participant id as a long under "participantId". Equality and hashing use only that id, so two
 * directions for the same participant work the same as keys.
 */
package app;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class FollowPinCodeDirections implements NavDirections {

    public final long participantId;

    public FollowPinCodeDirections(long j) {
        this.participantId = j;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_followPinCodeFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The share-result, participant-detail and IxlaViaDialog directions use this same key, so
        // all of them pass one argument name.
        bundle.putLong("participantId", this.participantId);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FollowPinCodeDirections) && this.participantId == ((FollowPinCodeDirections) obj).participantId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.participantId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionGlobalFollowPinCodeFragment(participantId=");
        sb.append(this.participantId);
        sb.append(")");
        return sb.toString();
    }
}
