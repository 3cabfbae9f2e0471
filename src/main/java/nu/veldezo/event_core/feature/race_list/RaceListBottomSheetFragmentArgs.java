/*
 * Reads the selected race id for the race list sheet from a SavedStateHandle, falling back to -1
 * when none was passed.
 */
package nu.veldezo.event_core.feature.race_list;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the race list sheet: the race shown as selected, -1 when none is.
 */
public final class RaceListBottomSheetFragmentArgs implements NavArgs {
    public final long selectedRaceId;

    public RaceListBottomSheetFragmentArgs(long selectedRaceId) {
        this.selectedRaceId = selectedRaceId;
    }

    /** A missing "selectedRaceId" takes the graph's default value, -1. */
    public static RaceListBottomSheetFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        // Example: a missing key gives null and so -1; a key holding 42 gives 42; a key stored as
        // null also gives -1.
        Long selectedRaceId = savedStateHandle.contains("selectedRaceId") ? (Long) savedStateHandle.get("selectedRaceId") : null;
        if (selectedRaceId == null) {
            return new RaceListBottomSheetFragmentArgs(-1L);
        }
        return new RaceListBottomSheetFragmentArgs(selectedRaceId);
    }

    public long getSelectedRaceId() {
        return selectedRaceId;
    }
}
