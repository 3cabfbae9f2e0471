/*
 * Holds a list of items for one event id as an immutable value compared by both.
 */
package app.event.list;

import java.util.List;

import runtime.Checks;

public final class ListShortcutsCache {
    public final long eventId;
    public final List items;

    public ListShortcutsCache(long eventId, List items) {
        // items must be non-null, because hashCode calls items.hashCode without a check.
        Checks.checkParameterNotNull("items", items);
        this.eventId = eventId;
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListShortcutsCache)) {
            return false;
        }
        ListShortcutsCache that = (ListShortcutsCache) o;
        return this.eventId == that.eventId && Checks.areEqual(this.items, that.items);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as items hash plus 31 times the eventId hash; for eventId 1 that
        // adds 31 to the list hash.
        return this.items.hashCode() + (Long.hashCode(this.eventId) * 31);
    }

    @Override
    public final String toString() {
        return "ListShortcutsCache(eventId=" + this.eventId + ", items=" + this.items + ")";
    }
}
