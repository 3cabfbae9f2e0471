/*
 * Immutable tracking state for a started participant, pairing a timer text with optional stats and
 * comparing both by value.
 */
package app.tracking2;

import app.event.list.ParticipantStats;

public final class StartedState implements TrackingState {

    public final String timerText;
    public final ParticipantStats stats;

    public StartedState(String str, ParticipantStats participantStats) {
        // timerText is checked before it is assigned, so hashCode can call timerText.hashCode()
        // without a null guard; stats gets no such check.
        checks.Intrinsics.checkNotNullParameter("timerText", str);
        this.timerText = str;
        this.stats = participantStats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Identity returns true, another type returns false, and otherwise any field
            // difference returns false.
            if (obj instanceof StartedState) {
                StartedState started = (StartedState) obj;
                if (!checks.Intrinsics.areEqual(this.timerText, started.timerText) || !checks.Intrinsics.areEqual(this.stats, started.stats)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // stats may be null, since only timerText is checked on construction.
        return (this.stats == null ? 0 : this.stats.hashCode()) + (this.timerText.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints under the name Started, not StartedState.
        return "Started(timerText=" + this.timerText + ", stats=" + this.stats + ")";
    }
}
