/*
 * Pairs an EventFilterKey with a value of any type as an immutable filter entry that compares by
 * content. Two entries are equal when they hold the same key instance and their values match
 * through a helper. hashCode mixes the key's hash with the value's hash, and a null value counts
 * as 0.
 */
package app.eventfilter2;

import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey;

public final class EventFilterItem<T> {

    public final Object value;

    public final EventFilterKey key;

    public EventFilterItem(EventFilterKey eventFilterKey, Object obj) {
        this.key = eventFilterKey;
        this.value = obj;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventFilterItem)) {
            return false;
        }
        EventFilterItem eventFilterItem = (EventFilterItem) obj;
        // Keys compare by reference, so only the same key instance matches.
        if (this.key != eventFilterItem.key) {
            return false;
        }
        return je.d_2.h(this.value, eventFilterItem.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, a key hash of 5 with a null value gives 5 * 31 + 0 = 155.
        int hash = this.key.hashCode() * 31;
        Object obj = this.value;
        return hash + (obj == null ? 0 : obj.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "EventFilterItem(key=" + this.key + ", value=" + this.value + ')';
    }
}
