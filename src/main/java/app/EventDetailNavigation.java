package app;

/**
 * The navigation to an event's detail sheet, as the event list callbacks read it before
 * navigating.
 */
public abstract class EventDetailNavigation {
    /** The Compose stability flags of the navigation's arguments: 0, stable. */
    public static final int stable = ZeroConstants.ZERO;
}
