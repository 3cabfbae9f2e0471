/*
 * Holds one process-wide connection status LiveData that every screen observes; being static, it
 * lives as long as the process, not as long as any one screen.
 */
package gu;

import sportid.observers.BooleanLiveData;
import sportid.observers.FilteredLiveData;

/**
 * State shared by all SportID screens: the connection problems reported by their requests. Every
 * SportIdActivity shows each one once, as a banner.
 */
public final class AppState {
    /** Flags 1: a delivered value is cleared, so a new screen does not show an old problem again. */
    public static final FilteredLiveData connectionStatus = new BooleanLiveData(1);

    private AppState() {
    }
}
