/*
 * Ties an event id to the notifications list held for it, as a value compared and hashed by both.
 */
package app.event.list;

import java.util.List;

public final class NotificationsCache {
    public final long eventId;

    public final List notifications;

    public NotificationsCache(long eventId, List list) {
        je.d_2.q("notifications", list);
        this.eventId = eventId;
        this.notifications = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsCache)) {
            return false;
        }
        NotificationsCache notificationsCache = (NotificationsCache) obj;
        // Returns false at an eventId mismatch without looking at the list.
        if (this.eventId != notificationsCache.eventId || !je.d_2.h(this.notifications, notificationsCache.notifications)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, so eventId 1 with an empty list gives 31 + 1 = 32.
        return this.notifications.hashCode() + (Long.hashCode(this.eventId) * 31);
    }

    @Override
    public final String toString() {
        return "NotificationsCache(eventId=" + this.eventId + ", notifications=" + this.notifications + ")";
    }
}
