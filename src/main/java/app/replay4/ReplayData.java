/*
 * Holds the data for one replay: a race that may be null, a required list of participant passings,
 * and a selected time that may be null. Equality compares all three fields, and hashCode combines
 * the same three, so equal instances hash alike.
 */
package app.replay4;

import app.ui.compose.DoubleHashMixer;
import runtime.Checks;
import java.time.Duration;
import java.util.List;
import nu.veldezo.event_core.data.model.Race;

public final class ReplayData {
    public final Race race;
    public final List passings;
    public final Duration selectedTime;

    public ReplayData(Race race, List passings, Duration selectedTime) {
        // Passings is the only field checked on construction; race and selectedTime may be null.
        Checks.checkParameterNotNull("passings", passings);
        this.race = race;
        this.passings = passings;
        this.selectedTime = selectedTime;
    }

    /** The passings of each participant in the replay; the same list as passings. */
    public final List<app.event.list.ParticipantPassings> getParticipantPassings() {
        // The cast is unchecked, so elements are not verified here and a wrong element type fails
        // only where an element is used.
        return (List<app.event.list.ParticipantPassings>) this.passings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplayData)) {
            return false;
        }
        ReplayData replayData = (ReplayData) other;
        // A reference-equal object returns true first; otherwise race, passings and selectedTime
        // must each match through Checks.areEqual.
        return Checks.areEqual(this.race, replayData.race) &&
                Checks.areEqual(this.passings, replayData.passings) &&
                Checks.areEqual(this.selectedTime, replayData.selectedTime);
    }

    @Override
    public final int hashCode() {
        // A null race hashes as 0. A null selectedTime also hashes as 0, matching equals, which
        // accepts null.
        int hashCode = race == null ? 0 : this.race.hashCode();
        int combined = DoubleHashMixer.mix(this.passings, hashCode * 31, 31);
        return (this.selectedTime == null ? 0 : this.selectedTime.hashCode()) + combined;
    }

    @Override
    public final String toString() {
        return "ReplayData(race=" + this.race + ", passings=" + this.passings + ", selectedTime=" + this.selectedTime + ")";
    }
}
