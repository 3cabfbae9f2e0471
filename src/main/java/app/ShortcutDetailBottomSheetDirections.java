/*
 * Describes the global navigation to the shortcut detail bottom sheet for one shortcut, passing
 * its id as a long under the plain key "id". Equality, hashing and the text form depend only on
 * that id.
 */
package app;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class ShortcutDetailBottomSheetDirections implements NavDirections {
    public final long id;

    public ShortcutDetailBottomSheetDirections(long j) {
        this.id = j;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_shortcutDetailBottomSheetFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The event detail directions use this same "id" key; the two differ only in their action
        // id.
        bundle.putLong("id", this.id);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShortcutDetailBottomSheetDirections) && this.id == ((ShortcutDetailBottomSheetDirections) obj).id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionGlobalShortcutDetailBottomSheetFragment(id=");
        sb.append(this.id);
        sb.append(")");
        return sb.toString();
    }
}
