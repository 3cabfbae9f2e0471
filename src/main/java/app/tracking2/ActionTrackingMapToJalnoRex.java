/*
 * Navigation directions that carry one race id from the tracking map along the
 * action_tracking_map_to_race_detail action. The navigation library reads the action id and the
 * argument bundle, and equality and hashing depend only on raceId.
 */
package app.tracking2;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class ActionTrackingMapToJalnoRex implements NavDirections {
    public final long raceId;

    public ActionTrackingMapToJalnoRex(long j) {
        this.raceId = j;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The id is stored under the key "raceId", which is a different key from the one the
        // race-list direction uses.
        bundle.putLong("raceId", this.raceId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_tracking_map_to_race_detail;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal at once; otherwise the other object must be this class
        // and carry the same raceId, which keeps equals in step with hashCode.
        if (this != obj) {
            return (obj instanceof ActionTrackingMapToJalnoRex) && this.raceId == ((ActionTrackingMapToJalnoRex) obj).raceId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.raceId);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a.o(new StringBuilder("ActionTrackingMapToJalnoRex(raceId="), this.raceId, ")");
    }
}
