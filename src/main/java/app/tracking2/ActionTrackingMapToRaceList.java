/*
 * Navigation directions for the action_tracking_map_to_race_list action, carrying the selected
 * race id in the argument bundle; equals and hashCode compare only that id.
 */
package app.tracking2;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class ActionTrackingMapToRaceList implements NavDirections {
    public final long selectedRaceId;

    public ActionTrackingMapToRaceList(long j) {
        this.selectedRaceId = j;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key here is "selectedRaceId", not "raceId" as in the race-detail direction, so the
        // two bundles are not interchangeable.
        bundle.putLong("selectedRaceId", this.selectedRaceId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_tracking_map_to_race_list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionTrackingMapToRaceList) && this.selectedRaceId == ((ActionTrackingMapToRaceList) obj).selectedRaceId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the id's upper and lower 32 bits, so a small id such as 5 hashes to
        // 5, and equal ids always hash alike.
        return Long.hashCode(this.selectedRaceId);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a.o(new StringBuilder("ActionTrackingMapToRaceList(selectedRaceId="), this.selectedRaceId, ")");
    }
}
