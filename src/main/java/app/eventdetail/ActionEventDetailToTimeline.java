/*
 * Navigation directions from the event detail sheet to the timeline, carrying only an event id;
 * equality, hashing and the printed form all depend on that id alone.
 */
package app.eventdetail;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class ActionEventDetailToTimeline implements NavDirections {
    public final long eventId;

    public ActionEventDetailToTimeline(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is "event_id" with an underscore, unlike the "eventId" key of the filter map
        // action, so the timeline screen must read this spelling.
        bundle.putLong("event_id", this.eventId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_eventDetailBottomSheetFragment_to_timeline;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionEventDetailToTimeline)) {
            return false;
        }
        ActionEventDetailToTimeline actionEventDetailToTimeline = (ActionEventDetailToTimeline) other;
        return this.eventId == actionEventDetailToTimeline.eventId;
    }

    public final int hashCode() {
        // This agrees with equals: equal ids always give equal hashes.
        return Long.hashCode(this.eventId);
    }

    public final String toString() {
        return android.support.v4.media.session.SharedHelpers.buildWithLong(new StringBuilder("ActionEventDetailBottomSheetFragmentToTimeline(eventId="), this.eventId, ")");
    }
}
