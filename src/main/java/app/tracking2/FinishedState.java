/*
 * Immutable tracking state for a finished participant, holding a timer text and stats with value
 * equality over both fields; the constructor stores either argument, null included, without
 * checks.
 */
package app.tracking2;

import app.event.list.ParticipantStats;

public final class FinishedState implements TrackingState {

    public final String timerText;
    public final ParticipantStats stats;

    public FinishedState(String str, ParticipantStats participantStats) {
        this.timerText = str;
        this.stats = participantStats;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once, a non-FinishedState returns false, and otherwise both
        // fields are compared null-safely, with any difference giving false.
        if (this != obj) {
            if (obj instanceof FinishedState) {
                FinishedState finished = (FinishedState) obj;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.timerText, finished.timerText) || !kotlin.jvm.internal.Intrinsics.areEqual(this.stats, finished.stats)) {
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
        // stats and timerText may be null; the constructor does not check them.
        return (this.stats == null ? 0 : this.stats.hashCode()) + ((this.timerText == null ? 0 : this.timerText.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // Prints under the name Finished, not FinishedState.
        return "Finished(timerText=" + this.timerText + ", stats=" + this.stats + ")";
    }
}
