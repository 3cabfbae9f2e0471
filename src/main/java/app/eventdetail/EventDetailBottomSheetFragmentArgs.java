/*
 * Typed arguments for the event detail sheet, rebuilt from a navigation Bundle whose "id" entry
 * becomes eventId.
 */
package app.eventdetail;

import android.os.Bundle;

import app.ui.compose.DoubleHashMixer;

import androidx.navigation.NavArgs;

public final class EventDetailBottomSheetFragmentArgs implements NavArgs {
    public final long eventId;

    public EventDetailBottomSheetFragmentArgs(long id) {
        this.eventId = id;
    }

    public static final EventDetailBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        // The id has no default, so a bundle without an "id" entry is rejected with
        // IllegalArgumentException rather than silently yielding getLong's fallback of 0.
        if (!DoubleHashMixer.hasArgument("bundle", bundle, EventDetailBottomSheetFragmentArgs.class, "id")) {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        long id = bundle.getLong("id");
        return new EventDetailBottomSheetFragmentArgs(id);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDetailBottomSheetFragmentArgs)) {
            return false;
        }
        EventDetailBottomSheetFragmentArgs eventDetailBottomSheetFragmentArgs = (EventDetailBottomSheetFragmentArgs) obj;
        // Two argument objects are equal whenever their ids match.
        return this.eventId == eventDetailBottomSheetFragmentArgs.eventId;
    }

    public final int hashCode() {
        return Long.hashCode(this.eventId);
    }

    public final String toString() {
        // The field is printed under its bundle key "id", not as eventId.
        return android.support.v4.media.session.SharedHelpers.buildWithLong(new StringBuilder("EventDetailBottomSheetFragmentArgs(id="), this.eventId, ")");
    }
}
