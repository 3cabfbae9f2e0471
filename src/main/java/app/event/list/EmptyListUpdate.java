/*
 * A field-free ListUpdate exposed as one shared INSTANCE; it keeps Object's identity equality.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.ListUpdate;

public final class EmptyListUpdate implements ListUpdate {
    public static final EmptyListUpdate INSTANCE = new EmptyListUpdate();
}
