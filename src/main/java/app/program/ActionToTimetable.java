/*
 * Navigation directions from the program bottom sheet to the timetable, carrying one race id under
 * the bundle key "raceId". Two instances are equal exactly when their race ids match. hashCode
 * uses only the race id, which keeps it consistent with equals.
 */
package app.program;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class ActionToTimetable implements NavDirections {
    public final long raceId;

    public ActionToTimetable(long raceId) {
        this.raceId = raceId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // This key must match the argument name the timetable destination reads, or the id will
        // not arrive there.
        bundle.putLong("raceId", this.raceId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_programBottomSheetFragment_to_timetableFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ActionToTimetable) && this.raceId == ((ActionToTimetable) obj).raceId);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.raceId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionProgramBottomSheetFragmentToTimetableFragment(raceId=");
        return android.support.v4.media.session.a.o(sb, this.raceId, ")");
    }
}
