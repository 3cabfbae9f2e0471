/*
 * Holds the three arguments for the navigation action from saved events to the events filter map.
 * It packs them into the Bundle the navigation component reads for that action id. equals,
 * hashCode and toString are all based on the same three fields.
 */
package app.factory;

import android.os.Bundle;
import android.os.Parcelable;

import com.mylaps.eventapp.ljubljanamarathon.R;

import java.io.Serializable;

import je.d_2;

import nu.veldezo.event_core.data.model.EventFilterPreset;

import androidx.navigation.NavDirections;

public final class SavedEventsToFilterMapDirections implements NavDirections {
	public final EventFilterPreset filterPreset;
	public final long eventId;
	public final boolean requestFocus;

	public SavedEventsToFilterMapDirections(EventFilterPreset filterPreset, long eventId, boolean requestFocus) {
		this.filterPreset = filterPreset;
		this.eventId = eventId;
		this.requestFocus = requestFocus;
	}

	/**
	 * The same instance counts as equal at once. Otherwise the other object must be this type,
	 * with a matching preset, eventId and requestFocus.
	 */
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof SavedEventsToFilterMapDirections) {
				SavedEventsToFilterMapDirections savedEventsToFilterMapDirections = (SavedEventsToFilterMapDirections) obj;
				return d_2.h(this.filterPreset, savedEventsToFilterMapDirections.filterPreset) && this.eventId == savedEventsToFilterMapDirections.eventId && this.requestFocus == savedEventsToFilterMapDirections.requestFocus;
			}
			return false;
		}
		return true;
	}

	@Override // t5.f0_2
	public int getActionId() {
		return R.id.action_saved_events_to_eventsFilterMapFragment;
	}

	public int hashCode() {
		EventFilterPreset eventFilterPreset = this.filterPreset;
		// A null preset contributes 0 to the hash, so directions without a preset still hash
		// without error.
		return Boolean.hashCode(this.requestFocus) + android.support.v4.media.session.a.b(this.eventId, (eventFilterPreset == null ? 0 : eventFilterPreset.hashCode()) * 31, 31);
	}

	@Override // t5.f0_2
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		// The put method is chosen by what EventFilterPreset implements, with Parcelable tried
		// first. A type that was neither would be left out of the bundle entirely.
		if (Parcelable.class.isAssignableFrom(EventFilterPreset.class)) {
			bundle.putParcelable("filterPreset", this.filterPreset);
		} else if (Serializable.class.isAssignableFrom(EventFilterPreset.class)) {
			bundle.putSerializable("filterPreset", (Serializable) this.filterPreset);
		}
		// eventId and requestFocus are always written, even when the preset is null.
		bundle.putLong("eventId", this.eventId);
		bundle.putBoolean("requestFocus", this.requestFocus);
		return bundle;
	}

	public String toString() {
		EventFilterPreset eventFilterPreset = this.filterPreset;
		long eventId = this.eventId;
		boolean requestFocus = this.requestFocus;
		StringBuilder sb = new StringBuilder("ActionSavedEventsToEventsFilterMapFragment(filterPreset=");
		sb.append(eventFilterPreset);
		sb.append(", eventId=");
		sb.append(eventId);
		sb.append(", requestFocus=");
		sb.append(requestFocus);
		sb.append(")");
		return sb.toString();
	}
}
