/*
 * Reads the selected event's id, name and event-mode flag from DrawableIcons for callers that want
 * a number, text or boolean; nothing is cached, so each call reflects the selection at that
 * moment.
 */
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

    /** The selected event's id as analytics text; "-1" when no event is selected. */
    public static String getEventId() {
        // String.valueOf keeps the sentinel as the text "-1", and an id of 42 becomes "42".
        return String.valueOf(DrawableIcons.getEventId());
    }

    /**
     * Whether the app runs for a single event (event mode), where the texts speak to that event's
     * athletes and supporters.
     */
    public static boolean isSupporterMode() {
        return DrawableIcons.isEventMode();
    }

    /** The same as eventName. */
    public static String getEventName() {
        return DrawableIcons.getEventName();
    }
}
