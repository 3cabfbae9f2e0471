/*
 * Thin static reads of DrawableIcons: the organiser check only tests appId for null, and eventId
 * forwards getEventId unchanged.
 */
package config;

import app.event.DrawableIcons;

/**
 * Which API paths to use: an organiser's app is built for one event (DrawableIcons.appId is set
 * at start-up) and talks to that event's endpoints.
 */
public final class UrlUtil {
    private UrlUtil() {
    }

    public static boolean isOrganiserApp() {
        return DrawableIcons.appId != null;
    }

    /** The selected event's id, or -1 when none is selected. */
    public static long eventId() {
        return DrawableIcons.getEventId();
    }
}
