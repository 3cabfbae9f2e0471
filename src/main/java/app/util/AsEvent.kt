/*
 * Wraps the source in a MediatorLiveData that copies each value the source emits.
 */
package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Read-only view of this LiveData for one-shot events; observe it with observeEvent so a value
 * is handled once.
 */
fun <T> LiveData<T>.asEvent(): LiveData<T> {
    val events = MediatorLiveData<T>()
    // The source is observed only while events has active observers.
    events.addSource(this) { events.value = it }
    return events
}
