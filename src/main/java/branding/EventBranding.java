/*
 * A static facade over DrawableIcons for the event theme. selectedEvent is the very LiveData
 * object DrawableIcons.currentEvent, and both color getters delegate to DrawableIcons.
 */
package branding;

import android.content.res.ColorStateList;

import androidx.lifecycle.MutableLiveData;

import app.event.DrawableIcons;

import config.EventConfig;

/**
 * The selected event and its secondary (event) color, see DrawableIcons.
 */
public final class EventBranding {
    /** The selected event; null while none is selected. */
    public static final MutableLiveData<nu.veldezo.event_core.data.model.Event> selectedEvent = DrawableIcons.currentEvent;

    private EventBranding() {
    }

    public static int getEventColor() {
        return DrawableIcons.getEventColor();
    }

    public static ColorStateList getColorStateList() {
        return DrawableIcons.getEventColorStateList();
    }

    /** The fixed event settings this build was made with. */
    public static EventConfig getConfig() {
        // Builds a new EventConfig on every call instead of caching one.
        return new EventConfig();
    }
}
