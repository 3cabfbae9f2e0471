/*
 * Unwraps Event values for a LiveData observer, calling the lambda only when
 * getContentIfNotHandled returns non-null, so handled events and null content are both skipped.
 */
package events

import androidx.lifecycle.Observer

/**
 * Observes a LiveData of [Event]s and passes on each event's content the first time only.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
