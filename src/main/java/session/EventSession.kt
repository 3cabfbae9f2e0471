package session

import androidx.lifecycle.MutableLiveData
import app.event.DrawableIcons
import nu.veldezo.event_core.data.model.Event

/**
 * The event the app is showing: its LiveData and its name (see DrawableIcons).
 */
object EventSession {
    /** The selected event; its value is null when no event is selected. */
    @JvmStatic
    val event: MutableLiveData<Event>
        get() = DrawableIcons.event

    /** The selected event's name; empty when no event is selected. */
    @JvmStatic
    fun eventName(): String = DrawableIcons.getEventName()

    /** The same LiveData as [event]. */
    val selectedEvent: MutableLiveData<Event>
        get() = DrawableIcons.event

    /** Whether an event is selected (see DrawableIcons.hasEvent). */
    @JvmStatic
    fun hasEvent(): Boolean = DrawableIcons.hasEvent()

    /** The selected event's id, or null when no event is selected. */
    @JvmStatic
    fun eventId(): Long? = DrawableIcons.getEventId().takeIf { it != -1L }
}
