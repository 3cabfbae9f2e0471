/*
 * Gives static read-only access to the selected event's id and name, each passed straight through
 * from DrawableIcons; the private constructor keeps it from being instantiated.
 */
package events;

import app.event.DrawableIcons;

/**
 * The selected event's id and name for analytics parameters (see DrawableIcons).
 */
public final class EventContext {
    private EventContext() {
    }

    /** -1 when no event is selected. */
    public static long currentEventId() {
        return DrawableIcons.getEventId();
    }

    /** Empty when no event is selected. */
    public static String currentEventName() {
        return DrawableIcons.getEventName();
    }
}
