/*
 * Value object holding a race id with its timetable items, held as an untyped List, compared and
 * hashed by both fields.
 */
package app.event.list;

import java.util.List;

import checks.Intrinsics;

public final class TimetableCache {
    public final List items;
    public final long raceId;

    /**
     * The constructor takes raceId first, though the fields declare items first; the list is
     * stored by reference.
     */
    public TimetableCache(long raceId, List items) {
        Intrinsics.checkParameterNotNull("items", items);
        this.raceId = raceId;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimetableCache)) {
            return false;
        }
        TimetableCache timetableCache = (TimetableCache) obj;
        if (this.raceId != timetableCache.raceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, timetableCache.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For race id 7 and an empty list, the hash is 7 * 31 + 1 = 218.
        return this.items.hashCode() + (Long.hashCode(this.raceId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TimetableCache(raceId=");
        sb2.append(this.raceId);
        sb2.append(", items=");
        sb2.append(this.items);
        sb2.append(")");
        return sb2.toString();
    }
}
