/*
 * Static accessors for the selected event's colours and overlay, all forwarding to DrawableIcons.
 * primaryColor, getContentPrimaryColor and getProgressColor return the same value, so a change to
 * the event's primary color changes all three. Only getContentSecondaryColor reads the event
 * color.
 */
package theme;

import app.event.DrawableIcons;

/**
 * Content colors of the selected event (see DrawableIcons): primary content uses the event's
 * primary color, secondary content its secondary color.
 */
public final class EventTheme {
    private EventTheme() {
    }

    /** The selected event's overlay, whose button text the participant's share button shows. */
    public static nu.veldezo.event_core.data.model.DynamicOverlayData followButtonType() {
        return DrawableIcons.buttonConfig();
    }

    public static int primaryColor() {
        return DrawableIcons.getPrimaryColor();
    }

    public static int getContentPrimaryColor() {
        return DrawableIcons.getPrimaryColor();
    }

    public static int getContentSecondaryColor() {
        return DrawableIcons.getEventColor();
    }

    public static int getProgressColor() {
        return DrawableIcons.getPrimaryColor();
    }
}
