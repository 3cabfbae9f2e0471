/*
 * A start-number state that wraps the Participant a number was linked to. Equality and hashing are
 * delegated to that participant, so two LinkedStates holding equal participants compare equal.
 */
package app.profile.startnumber;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.event_core.data.model.Participant;

public final class LinkedState implements StartNumberState {
    public final Participant participant;

    public LinkedState(Participant participant) {
        this.participant = participant;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkedState)) {
            return false;
        }
        if (Intrinsics.areEqual(this.participant, ((LinkedState) obj).participant)) {
            return true;
        }
        return false;
    }

    /**
     * This calls participant.hashCode() directly, so it needs a non-null participant, while equals
     * handles null through areEqual.
     */
    public final int hashCode() {
        return this.participant.hashCode();
    }

    public final String toString() {
        return "Linked(participant=" + this.participant + ")";
    }
}
