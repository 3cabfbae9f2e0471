/*
 * Gives the selected event's id, selection state, colours and terms link static entry points under
 * several names. Each one forwards to a getter of the base class, so callers using different names
 * all read the same state. newId is the only member that keeps state of its own.
 */
package app.icons;

import android.content.res.ColorStateList;

import nu.veldezo.event_core.data.model.Event;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The selected event's id, colors and links under the names the repositories, holders and
 * fragments call them by. Everything is read from app.event.DrawableIcons.
 */
public abstract class DrawableIcons extends app.event.DrawableIcons {

    /**
     * Starts at the current time in milliseconds, so ids from a new process begin above that time.
     */
    private static final AtomicLong lastId = new AtomicLong(System.currentTimeMillis());

    /**
     * eventId, currentEventId, selectedEventId and raceUpdates all return the same value, the base
     * class's event id.
     */
    public static long eventId() {
        return getEventId();
    }

    public static long currentEventId() {
        return getEventId();
    }

    public static long selectedEventId() {
        return getEventId();
    }

    public static long raceUpdates() {
        return getEventId();
    }

    /**
     * All three checks return the same value from hasEvent.
     */
    public static boolean isEventSelected() {
        return hasEvent();
    }

    public static boolean isEventMode() {
        return hasEvent();
    }

    public static boolean isEnabled() {
        return hasEvent();
    }

    /**
     * setEvent and update are the same operation, and both replace the selected event.
     */
    public static void setEvent(Event event) {
        selectEvent(event);
    }

    public static void update(Event event) {
        selectEvent(event);
    }

    public static int accentColor() {
        return getAccentColor();
    }

    /**
     * The primary colour also serves the theme, text and button text colours. Only accentColor
     * differs.
     */
    public static int primaryColor() {
        return getPrimaryColor();
    }

    public static int themeColor() {
        return getPrimaryColor();
    }

    public static int getTextColor() {
        return getPrimaryColor();
    }

    public static int buttonTextColor() {
        return getPrimaryColor();
    }

    /**
     * All four return the same primary ColorStateList.
     */
    public static ColorStateList primaryColorList() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList themeTintList() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList getTintList() {
        return getPrimaryColorStateList();
    }

    public static ColorStateList progressTint() {
        return getPrimaryColorStateList();
    }

    public static String getTermsOfUseUrl() {
        return getTermsUrl();
    }

    /**
     * A new id on every call, never repeating within the process.
     */
    public static long newId() {
        // incrementAndGet is atomic, so threads calling at once get distinct ids. A start of 1000
        // gives 1001 on the first call.
        return lastId.incrementAndGet();
    }
}
