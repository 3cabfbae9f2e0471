package events;

import app.event.DrawableIcons;

/**
 * The selected event's id and name for analytics parameters (see DrawableIcons).
 */
public final class EventInfo {
    private EventInfo() {
    }

    /** -1 when no event is selected. */
    public static long eventId() {
        return DrawableIcons.getEventId();
    }

    /** Empty when no event is selected. */
    public static String eventName() {
        return DrawableIcons.getEventName();
    }
}
