/*
 * GPS state for a participant whose tracking is paused. Whether GPS is enabled is kept both as a
 * field and as the seventh base flag, and isGpsEnabled reports the field. The state is compared
 * and hashed by participant and that flag.
 */
package app.tracking2;

import runtime.Checks;

import nu.veldezo.event_core.data.model.Participant;

public final class Paused extends GpsState {
    public final boolean gpsEnabled;
    public final Participant participant;

    public Paused(Participant participant2, boolean z) {
        // These flags differ from Started only in the second and third positions: Paused sets the
        // third and Started sets the second.
        super(false, false, true, true, true, false, z, false);
        this.participant = participant2;
        this.gpsEnabled = z;
    }

    @Override
    public final boolean isGpsEnabled() {
        return this.gpsEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paused)) {
            return false;
        }
        Paused paused = (Paused) obj;
        if (!Checks.areEqual(this.participant, paused.participant)) {
            return false;
        }
        if (this.gpsEnabled != paused.gpsEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The participant hash is multiplied by 31 and the boolean hash (1231 for true, 1237 for
        // false) is added. For example, participant hash 1 with GPS on gives 31 + 1231 = 1262.
        return Boolean.hashCode(this.gpsEnabled) + (this.participant.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Paused(participant=" + this.participant + ", gpsEnabled=" + this.gpsEnabled + ")";
    }
}
