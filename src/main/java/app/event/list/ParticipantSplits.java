/*
 * Value object pairing a participant id with that participant's splits, held as an untyped List,
 * with equality and hashing over both fields.
 */
package app.event.list;

import java.util.List;

import checks.Intrinsics;

public final class ParticipantSplits {
    public final long participantId;
    public final List splits;

    /**
     * The list is stored by reference, not copied.
     */
    public ParticipantSplits(long participantId, List splits) {
        Intrinsics.checkParameterNotNull("splits", splits);
        this.participantId = participantId;
        this.splits = splits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ParticipantSplits)) {
            return false;
        }
        ParticipantSplits participantSplits = (ParticipantSplits) obj;
        // Ids are checked before the lists, so instances for different participants are rejected
        // without touching the lists.
        if (this.participantId != participantSplits.participantId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.splits, participantSplits.splits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-based mix as the other id-and-list holders here: the list hash plus 31 times the
        // id's hash.
        return this.splits.hashCode() + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ParticipantSplits(participantId=");
        sb2.append(this.participantId);
        sb2.append(", splits=");
        sb2.append(this.splits);
        sb2.append(")");
        return sb2.toString();
    }
}
