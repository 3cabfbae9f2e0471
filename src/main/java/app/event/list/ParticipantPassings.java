/*
 * Value object tying one participant id to that participant's replay passings; equality, hash and
 * text cover both fields.
 */
package app.event.list;

import java.util.List;

import checks.Intrinsics;
import nu.veldezo.event_core.data.model.ReplayPassing;

public final class ParticipantPassings {
    public final long participantId;
    public final List<ReplayPassing> passings;

    /**
     * The list is kept by reference, not copied, so callers that later modify it also change what
     * equals and hashCode see.
     */
    public ParticipantPassings(long participantId, List<ReplayPassing> passings) {
        Intrinsics.checkParameterNotNull("passings", passings);
        this.participantId = participantId;
        this.passings = passings;
    }

    /** The passings of the participant, in the order they were given. */
    public final List<ReplayPassing> getEntries() {
        // Returns the stored list object itself, so a caller gets exactly the list given to the
        // constructor.
        return this.passings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ParticipantPassings)) {
            return false;
        }
        ParticipantPassings participantPassings = (ParticipantPassings) obj;
        if (this.participantId != participantPassings.participantId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passings, participantPassings.passings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the id's Long hash plus the list hash; for id 3 and an empty list that
        // is 93 + 1 = 94.
        return this.passings.hashCode() + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ParticipantPassings(participantId=");
        sb2.append(this.participantId);
        sb2.append(", passings=");
        sb2.append(this.passings);
        sb2.append(")");
        return sb2.toString();
    }
}
