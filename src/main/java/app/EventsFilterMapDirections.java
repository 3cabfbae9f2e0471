/*
 * Describes the global navigation to the events filter map with an optional filter preset, an
 * event id and a request-focus flag. getArguments puts all three into a Bundle under their field
 * names and picks how to store the preset from what its class implements. equals, hashCode and
 * toString cover all three fields and accept a null preset.
 */
package app;

import android.os.Bundle;
import android.os.Parcelable;

import com.mylaps.eventapp.ljubljanamarathon.R;

import java.io.Serializable;

import nu.veldezo.event_core.data.model.EventFilterPreset;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class EventsFilterMapDirections implements NavDirections {

    public final EventFilterPreset filterPreset;
    public final long eventId;
    public final boolean requestFocus;

    public EventsFilterMapDirections(EventFilterPreset eventFilterPreset, long j, boolean z) {
        this.filterPreset = eventFilterPreset;
        this.eventId = j;
        this.requestFocus = z;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_eventsFilterMapFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the class, not the instance, so the branch depends only on what
        // EventFilterPreset implements. Parcelable wins if the class implements both. If it
        // implements neither, the preset is left out, but the other two values are still put.
        if (Parcelable.class.isAssignableFrom(EventFilterPreset.class)) {
            bundle.putParcelable("filterPreset", this.filterPreset);
        } else if (Serializable.class.isAssignableFrom(EventFilterPreset.class)) {
            bundle.putSerializable("filterPreset", (Serializable) (Object) this.filterPreset);
        }
        bundle.putLong("eventId", this.eventId);
        bundle.putBoolean("requestFocus", this.requestFocus);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventsFilterMapDirections)) {
            return false;
        }
        EventsFilterMapDirections eventsFilterMapDirections = (EventsFilterMapDirections) obj;
        return Intrinsics.areEqual(this.filterPreset, eventsFilterMapDirections.filterPreset) && this.eventId == eventsFilterMapDirections.eventId && this.requestFocus == eventsFilterMapDirections.requestFocus;
    }

    @Override
    public int hashCode() {
        EventFilterPreset eventFilterPreset = this.filterPreset;
        int i = 0;
        if (eventFilterPreset != null) {
            i = eventFilterPreset.hashCode();
        }

        // The preset's hash (0 when null) times 31 and the event id go into the a.b call.
        // requestFocus's Boolean hash, 1231 for true and 1237 for false, is added to its result.
        return Boolean.hashCode(this.requestFocus) + android.support.v4.media.session.a.b(this.eventId, i * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionGlobalEventsFilterMapFragment(filterPreset=");
        sb.append(this.filterPreset);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", requestFocus=");
        sb.append(this.requestFocus);
        sb.append(")");
        return sb.toString();
    }
}
