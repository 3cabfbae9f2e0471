package app.map

import androidx.lifecycle.LiveData
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.Profile

/** The current value of the LiveData (the shrunk name of getValue); null before one is set. */
fun <T> LiveData<T>.d(): T? = value

/** The profile's first and last name (see [Profile.getFullName]). */
val Profile.fullName: String
    get() = getFullName()

/** The profile's settings at the current event, such as its start number. */
val Profile.settings: EventSettings?
    get() = eventSettings
