package app.event

import app.preferences.AppPreferences

/** The event the user has selected. */
object CurrentEvent {
    /** The id of the selected event, or null while none is selected. */
    @JvmStatic
    fun selectedId(): Long? = AppPreferences.getSelectedEventId()
}
