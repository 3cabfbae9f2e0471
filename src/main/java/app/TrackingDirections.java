/*
 * Describes the global navigation to live tracking of one participant in one race. Both ids go
 * into the bundle as longs under their field names. getActionId returns the same resource id as
 * the ACTION_ID constant. Equality needs both ids to match, and hashCode mixes them in
 * participant-then-race order.
 */
package app;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class TrackingDirections implements NavDirections {
    /** The action every TrackingDirections navigates with. */
    public static final int ACTION_ID = R.id.action_global_tracking;

    public final long participantId;

    public final long raceId;

    public TrackingDirections(long j, long j2) {
        this.participantId = j;
        this.raceId = j2;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_tracking;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("participantId", this.participantId);
        bundle.putLong("raceId", this.raceId);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingDirections)) {
            return false;
        }
        TrackingDirections trackingDirections = (TrackingDirections) obj;
        return this.participantId == trackingDirections.participantId && this.raceId == trackingDirections.raceId;
    }

    @Override
    public int hashCode() {
        // Participant 2 with race 3 gives 2*31 + 3 = 65, while participant 3 with race 2 gives 95,
        // so swapped ids hash apart here.
        return Long.hashCode(this.raceId) + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionGlobalTracking(participantId=");
        sb.append(this.participantId);
        sb.append(", raceId=");
        sb.append(this.raceId);
        sb.append(")");
        return sb.toString();
    }
}
