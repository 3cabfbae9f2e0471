/*
 * A NavDirections value object: getActionId names the nav graph action, and getArguments turns the
 * three fields into the destination's arguments. equals and hashCode compare all three fields, so
 * two actions with the same arguments count as equal.
 */
package filter;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.data.model.EventFilterPreset;

/**
 * Navigation action from the events overview to the events filter map, with the arguments that
 * screen reads: the filter preset, the event id and whether the search field takes focus.
 */
public final class EventFilterDirections implements NavDirections {
    public final EventFilterPreset filterPreset;
    public final long eventId;
    public final boolean requestFocus;

    public EventFilterDirections(EventFilterPreset filterPreset, long eventId, boolean requestFocus) {
        this.filterPreset = filterPreset;
        this.eventId = eventId;
        this.requestFocus = requestFocus;
    }

    /**
     * The action with defaults filled in where the mask says so: bit 0 leaves the preset null,
     * bit 1 leaves the event id at -1 and bit 2 leaves requestFocus false.
     */
    public static EventFilterDirections toFilter(EventFilterPreset filterPreset, boolean requestFocus, int mask) {
        // With mask 5, bits 0 and 2 are set, so toFilter(preset, true, 5) gives a null preset and
        // requestFocus false, while mask 0 keeps both given values; the event id is always -1
        // here.
        return new EventFilterDirections((mask & 1) != 0 ? null : filterPreset, -1L, (mask & 4) != 0 ? false : requestFocus);
    }

    @Override
    public int getActionId() {
        return R.id.action_events_overview_to_eventsFilterMapFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys must match the argument names of eventsFilterMapFragment in the nav graph.
        bundle.putParcelable("filterPreset", this.filterPreset);
        // putLong and putBoolean store primitives, so the destination reads -1 when no event was
        // chosen and never gets a null.
        bundle.putLong("eventId", this.eventId);
        bundle.putBoolean("requestFocus", this.requestFocus);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventFilterDirections)) {
            return false;
        }
        EventFilterDirections other = (EventFilterDirections) obj;
        // Objects.equals lets two actions with null presets compare equal.
        return java.util.Objects.equals(this.filterPreset, other.filterPreset) && this.eventId == other.eventId && this.requestFocus == other.requestFocus;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.filterPreset, this.eventId, this.requestFocus);
    }

    @Override
    public String toString() {
        return "ActionEventsOverviewToEventsFilterMapFragment(filterPreset=" + this.filterPreset + ", eventId=" + this.eventId + ", requestFocus=" + this.requestFocus + ")";
    }
}
