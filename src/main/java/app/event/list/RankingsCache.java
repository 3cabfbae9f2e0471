/*
 * Caches a paged collection of rankings under an event id and a ranking id, as an immutable value
 * compared by all three fields.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.RankingPagedCollection;
import runtime.Checks;

public final class RankingsCache {
    public final long eventId;
    public final long rankingId;
    public final RankingPagedCollection rankings;

    public RankingsCache(long eventId, long rankingId, RankingPagedCollection rankingPagedCollection) {
        // rankings must be non-null, because hashCode calls rankings.hashCode directly, while the
        // two ids are plain longs with no range check.
        Checks.checkParameterNotNull("rankings", rankingPagedCollection);
        this.eventId = eventId;
        this.rankingId = rankingId;
        this.rankings = rankingPagedCollection;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RankingsCache)) {
            return false;
        }
        RankingsCache that = (RankingsCache) o;
        // Both ids and the collection must match, so the same ranking id under another event
        // counts as a different cache entry.
        return this.eventId == that.eventId && this.rankingId == that.rankingId && Checks.areEqual(this.rankings, that.rankings);
    }

    @Override
    public final int hashCode() {
        // The rankings hash is added to a value built from the two ids.
        return this.rankings.hashCode() + android.support.v4.media.session.a.b(this.rankingId, Long.hashCode(this.eventId) * 31, 31);
    }

    @Override
    public final String toString() {
        return "RankingsCache(eventId=" + this.eventId + ", rankingId=" + this.rankingId + ", rankings=" + this.rankings + ")";
    }
}
