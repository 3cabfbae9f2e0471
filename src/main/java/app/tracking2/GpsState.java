/*
 * Immutable base for GPS display states. All flags are final and fixed by the subclass's
 * constructor arguments, and isTracking is derived from them rather than passed in.
 */
package app.tracking2;

/**
 * What the GPS tracking controls of the map show in one tracking state. Each subclass passes its
 * fixed flags, in this order: start button, pause, resume, stop, the GPS enabled/disabled groups,
 * loader, GPS enabled, and whether the map follows location updates.
 */
public abstract class GpsState {
    public final boolean startVisible;
    public final boolean pauseVisible;
    public final boolean resumeVisible;
    public final boolean stopVisible;
    public final boolean gpsGroupsVisible;
    public final boolean loading;
    public final boolean gpsEnabled;
    public final boolean locationUpdatesActive;
    /**
     * A tracking session is running (started or paused): the states that offer to stop it.
     */
    public final boolean isTracking;

    public GpsState(boolean startVisible, boolean pauseVisible, boolean resumeVisible, boolean stopVisible, boolean gpsGroupsVisible, boolean loading, boolean gpsEnabled, boolean locationUpdatesActive) {
        this.startVisible = startVisible;
        this.pauseVisible = pauseVisible;
        this.resumeVisible = resumeVisible;
        this.stopVisible = stopVisible;
        this.gpsGroupsVisible = gpsGroupsVisible;
        this.loading = loading;
        this.gpsEnabled = gpsEnabled;
        this.locationUpdatesActive = locationUpdatesActive;
        // Tracking is tied to stopVisible: any state with a visible stop button reports isTracking
        // as true, and the two flags can never differ.
        this.isTracking = stopVisible;
    }

    /**
     * Whether the participant shares the GPS location; subclasses with their own flag override it.
     */
    public boolean isGpsEnabled() {
        // Returns the constructor flag here, but an override may read another value, so callers
        // wanting the effective setting should use this method rather than the field.
        return gpsEnabled;
    }
}
