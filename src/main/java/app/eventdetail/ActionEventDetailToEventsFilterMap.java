/*
 * Navigation directions from the event detail sheet to the events filter map, carrying a filter
 * preset, an event id and a focus flag. getArguments packs these three values into a Bundle under
 * fixed keys for the destination to read, and getActionId names the navigation action. equals,
 * hashCode and toString all compare or print the same three values.
 */
package app.eventdetail;

import android.os.Bundle;
import android.os.Parcelable;

import com.mylaps.eventapp.ljubljanamarathon.R;

import java.io.Serializable;

import nu.veldezo.event_core.data.model.EventFilterPreset;

import runtime.Checks;

import androidx.navigation.NavDirections;

public final class ActionEventDetailToEventsFilterMap implements NavDirections {
    public final EventFilterPreset filterPreset;
    public final long eventId;
    public final boolean requestFocus;

    public ActionEventDetailToEventsFilterMap(EventFilterPreset filterPreset, long eventId, boolean requestFocus) {
        this.filterPreset = filterPreset;
        this.eventId = eventId;
        this.requestFocus = requestFocus;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The preset is stored as a Parcelable if its class implements Parcelable, otherwise as a
        // Serializable; if the class implements neither, no "filterPreset" entry is written at
        // all.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(EventFilterPreset.class);
        EventFilterPreset eventFilterPreset = this.filterPreset;
        if (isAssignableFrom) {
            bundle.putParcelable("filterPreset", eventFilterPreset);
        } else if (Serializable.class.isAssignableFrom(EventFilterPreset.class)) {
            bundle.putSerializable("filterPreset", (Serializable) eventFilterPreset);
        }
        // The destination must read these keys exactly as spelled here; the timeline action writes
        // its id under "event_id" instead.
        bundle.putLong("eventId", this.eventId);
        bundle.putBoolean("requestFocus", this.requestFocus);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_eventDetailBottomSheetFragment_to_eventsFilterMapFragment;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionEventDetailToEventsFilterMap)) {
            return false;
        }
        ActionEventDetailToEventsFilterMap actionEventDetailToEventsFilterMap = (ActionEventDetailToEventsFilterMap) other;
        // Two directions are equal only when the preset, the event id and the focus flag all
        // match, which are the same three inputs that hashCode mixes.
        return Checks.areEqual(this.filterPreset, actionEventDetailToEventsFilterMap.filterPreset) && this.eventId == actionEventDetailToEventsFilterMap.eventId && this.requestFocus == actionEventDetailToEventsFilterMap.requestFocus;
    }

    public final int hashCode() {
        EventFilterPreset eventFilterPreset = this.filterPreset;
        // A null preset contributes 0; the preset hash is multiplied by 31 and passed with the
        // event id to hashStep, and the focus flag's hash is added to that result.
        return Boolean.hashCode(this.requestFocus) + android.support.v4.media.session.SharedHelpers.hashStep(this.eventId, (eventFilterPreset == null ? 0 : eventFilterPreset.hashCode()) * 31, 31);
    }

    public final String toString() {
        return "ActionEventDetailBottomSheetFragmentToEventsFilterMapFragment(filterPreset=" + this.filterPreset + ", eventId=" + this.eventId + ", requestFocus=" + this.requestFocus + ")";
    }
}
