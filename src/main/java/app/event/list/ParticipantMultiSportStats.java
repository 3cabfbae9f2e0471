/*
 * Holds one participant's multi-sport stats list, compared, hashed and printed through
 * participantId and stats.
 */
package app.event.list;

import java.util.List;

public final class ParticipantMultiSportStats {
    public final long participantId;

    public final List stats;

    /** The same list as stats, under the name the detail sheet reads. */
    public final List items;

    public ParticipantMultiSportStats(long participantId, List list) {
        je.d_2.q("stats", list);
        this.participantId = participantId;
        this.stats = list;
        // Both fields point to the one list object, so the list seen through either name is the
        // same.
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParticipantMultiSportStats)) {
            return false;
        }
        ParticipantMultiSportStats participantMultiSportStats = (ParticipantMultiSportStats) obj;

        return this.participantId == participantMultiSportStats.participantId && je.d_2.h(this.stats, participantMultiSportStats.stats);
    }

    @Override
    public final int hashCode() {
        // items adds nothing to the hash or to equality since it is the same list; id 3 with an
        // empty list hashes to 93 + 1 = 94.
        return this.stats.hashCode() + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        return "ParticipantMultiSportStats(participantId=" + this.participantId + ", stats=" + this.stats + ")";
    }
}
