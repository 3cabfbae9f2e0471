/*
 * GPS state for a participant whose tracking has started. The gpsEnabled value is passed to the
 * base as the seventh flag and also kept as a field, which isGpsEnabled returns. Equality and hash
 * use both participant and gpsEnabled.
 */
package app.tracking2;

import runtime.Checks;

import nu.veldezo.event_core.data.model.Participant;

public final class Started extends GpsState {
    public final boolean gpsEnabled;
    public final Participant participant;

    public Started(Participant participant2, boolean z) {
        // Only the second flag separates this state from Paused, which sets the third instead.
        super(false, true, false, true, true, false, z, false);
        this.participant = participant2;
        this.gpsEnabled = z;
    }

    @Override
    public final boolean isGpsEnabled() {
        // This returns the field, which holds the same value that was passed to the base as its
        // seventh flag.
        return this.gpsEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Started)) {
            return false;
        }
        Started started = (Started) obj;
        if (!Checks.areEqual(this.participant, started.participant)) {
            return false;
        }
        if (this.gpsEnabled != started.gpsEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, participant hash 2 with GPS off gives 62 + 1237 = 1299; equal states always
        // produce equal hashes.
        return Boolean.hashCode(this.gpsEnabled) + (this.participant.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Started(participant=" + this.participant + ", gpsEnabled=" + this.gpsEnabled + ")";
    }
}
