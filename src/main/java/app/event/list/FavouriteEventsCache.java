/*
 * Value object pairing a favourite id with its list of event models; two instances are equal when
 * the ids match and the lists compare equal through Intrinsics.areEqual.
 */
package app.event.list;

import java.util.List;

import checks.Intrinsics;

public final class FavouriteEventsCache {
    public final int favouriteId;
    public final List<nu.veldezo.event_core.data.model.Event> events;

    /**
     * The list is kept by reference, not copied, so later changes to it show up in equals,
     * hashCode and toString.
     */
    public FavouriteEventsCache(List<nu.veldezo.event_core.data.model.Event> events, int favouriteId) {
        Intrinsics.checkParameterNotNull("events", events);
        this.favouriteId = favouriteId;
        this.events = events;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FavouriteEventsCache)) {
            return false;
        }
        FavouriteEventsCache favouriteEventsCache = (FavouriteEventsCache) obj;
        if (this.favouriteId != favouriteEventsCache.favouriteId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, favouriteEventsCache.events)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the id's hash plus the list's hash; for id 2 and an empty list that is
        // 62 + 1 = 63.
        return this.events.hashCode() + (Integer.hashCode(this.favouriteId) * 31);
    }

    @Override
    public final String toString() {
        // toString labels favouriteId as id.
        StringBuilder sb2 = new StringBuilder("FavouriteEventsCache(id=");
        sb2.append(this.favouriteId);
        sb2.append(", events=");
        sb2.append(this.events);
        sb2.append(")");
        return sb2.toString();
    }
}
