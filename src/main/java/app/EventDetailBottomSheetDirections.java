/*
 * Describes the global navigation to the event detail bottom sheet for one event, whose id travels
 * as a long under the key "id". Callers can build it with the constructor or the static factory,
 * which only forwards the id. Equality, hashing and the text form all depend on that id alone.
 */
package app;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class EventDetailBottomSheetDirections implements NavDirections {
    public final long id;

    public EventDetailBottomSheetDirections(long j) {
        this.id = j;
    }

    /** The global action to the event detail bottom sheet for the event with this id. */
    public static EventDetailBottomSheetDirections actionGlobalEventDetailBottomSheet(long id) {
        return new EventDetailBottomSheetDirections(id);
    }

    @Override
    public int getActionId() {
        return R.id.action_global_eventDetailBottomSheetFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The plain key "id" is the name the destination must read. The shortcut detail directions
        // use the same key for their own id, so the two differ only in action id.
        bundle.putLong("id", this.id);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EventDetailBottomSheetDirections) && this.id == ((EventDetailBottomSheetDirections) obj).id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionGlobalEventDetailBottomSheetFragment(id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }
}
