package nu.veldezo.event_core.feature.shortcut;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.ui.compose.DoubleHashMixer;

/**
 * Navigation arguments for the shortcut detail sheet; the shortcut id is required.
 */
public final class ShortcutDetailBottomSheetFragmentArgs implements NavArgs {
    public final long id;

    public ShortcutDetailBottomSheetFragmentArgs(long id) {
        this.id = id;
    }

    public static final ShortcutDetailBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        if (!DoubleHashMixer.hasArgument("bundle", bundle, ShortcutDetailBottomSheetFragmentArgs.class, "id")) {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        return new ShortcutDetailBottomSheetFragmentArgs(bundle.getLong("id"));
    }

    public static final ShortcutDetailBottomSheetFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        if (!savedStateHandle.contains("id")) {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        Long id = (Long) savedStateHandle.get("id");
        if (id == null) {
            throw new IllegalArgumentException("Argument \"id\" of type long does not support null values");
        }
        return new ShortcutDetailBottomSheetFragmentArgs(id.longValue());
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", this.id);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShortcutDetailBottomSheetFragmentArgs) && this.id == ((ShortcutDetailBottomSheetFragmentArgs) obj).id;
    }

    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    public final String toString() {
        return "ShortcutDetailBottomSheetFragmentArgs(id=" + this.id + ")";
    }
}
