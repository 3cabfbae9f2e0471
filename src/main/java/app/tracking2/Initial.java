/*
 * GPS state that holds a race instead of a participant, built with the same flags as Finished.
 * Equality and hash use only the race, so two Initial states for equal races match.
 */
package app.tracking2;

import runtime.Checks;

import nu.veldezo.event_core.data.model.Race;

public final class Initial extends GpsState {
    public final Race race;

    public Initial(Race race) {
        super(true, false, false, false, false, false, false, true);
        this.race = race;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Initial)) {
            return false;
        }
        if (!Checks.areEqual(this.race, ((Initial) obj).race)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The race must be non-null here, because its hashCode is called directly.
        return this.race.hashCode();
    }

    @Override
    public final String toString() {
        return "Initial(race=" + this.race + ")";
    }
}
