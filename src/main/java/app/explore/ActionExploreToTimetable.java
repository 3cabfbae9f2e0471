/*
 * Navigation directions from the explore screen to the timetable, carrying one race id as a long.
 * getArguments packs the id into a Bundle under the key "raceId", and getActionId names the
 * navigation action. equals, hashCode and toString depend only on the id, so two instances for the
 * same race compare equal and hash alike.
 */
package app.explore;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class ActionExploreToTimetable
        implements NavDirections {
    public final long raceId;

    /**
     * The constructor parameter is named timeUnit, but its value is stored unchanged as the race
     * id.
     */
    public ActionExploreToTimetable(long timeUnit) {
        this.raceId = timeUnit;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on every call, so changes a caller makes to one returned Bundle
        // never reach another.
        Bundle bundle = new Bundle();
        bundle.putLong("raceId", this.raceId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_explore_to_timetableFragment;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionExploreToTimetable)) {
            return false;
        }
        long l10 = this.raceId;
        ActionExploreToTimetable other = (ActionExploreToTimetable)object;
        if (l10 != other.raceId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.raceId);
    }

    public final String toString() {
        // The label reads "ActionExploreToTimetableFragment", which differs from the class name,
        // so log text will not match a search for the class name.
        StringBuilder stringBuilder = new StringBuilder("ActionExploreToTimetableFragment(raceId=");
        stringBuilder.append(this.raceId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
