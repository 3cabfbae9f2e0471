/*
 * GPS state for a participant who has finished, built with the same eight GpsState flags as
 * Initial; it is a value type compared and hashed by its participant alone.
 */
package app.tracking2;

import runtime.Checks;

import nu.veldezo.event_core.data.model.Participant;

public final class Finished extends GpsState {
    public final Participant participant;

    public Finished(Participant participant) {
        // Only the first and last base flags are set, matching Initial.
        super(true, false, false, false, false, false, false, true);
        this.participant = participant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Finished)) {
            return false;
        }
        if (!Checks.areEqual(this.participant, ((Finished) obj).participant)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls participant.hashCode() directly, so the participant must be
        // non-null before the state is hashed.
        return this.participant.hashCode();
    }

    @Override
    public final String toString() {
        return "Finished(participant=" + this.participant + ")";
    }
}
