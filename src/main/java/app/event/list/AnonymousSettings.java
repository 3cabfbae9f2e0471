/*
 * Pairs an event id with that event's EventSettings as an immutable value, with equality, hashing
 * and text built from both fields.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.EventSettings;

public final class AnonymousSettings {
    public final long eventId;

    public final EventSettings settings;

    public AnonymousSettings(long eventId, EventSettings eventSettings) {
        je.d_2.q("settings", eventSettings);
        this.eventId = eventId;
        this.settings = eventSettings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnonymousSettings)) {
            return false;
        }
        AnonymousSettings anonymousSettings = (AnonymousSettings) obj;
        // Stops at an eventId mismatch before the settings are compared at all.
        if (this.eventId != anonymousSettings.eventId || !je.d_2.h(this.settings, anonymousSettings.settings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the id hash plus the settings hash, so eventId 2 with a settings hash
        // of 10 gives 62 + 10 = 72.
        return this.settings.hashCode() + (Long.hashCode(this.eventId) * 31);
    }

    @Override
    public final String toString() {
        return "AnonymousSettings(eventId=" + this.eventId + ", settings=" + this.settings + ")";
    }
}
