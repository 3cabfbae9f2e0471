/*
 * Wraps the saving of an events-list filter as a suspending block that a coroutine launch runs. A
 * null filter is passed on unchanged.
 */
package app.events

import app.event.list.EventFilter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.events_list.EventsListViewModel

/** Stores a filter picked in the events list through its view model. */
class FilterEventsCoroutine(val viewModel: EventsListViewModel, val filter: EventFilter?) : suspend (CoroutineScope) -> Unit {
    /** The form the launch sites use; the completion is not needed, since launch supplies one. */
    constructor(viewModel: EventsListViewModel, filter: EventFilter?, completion: Continuation<*>?) : this(viewModel, filter)

    override suspend fun invoke(scope: CoroutineScope) {
        // Each run calls saveFilter once. The scope argument is not read.
        viewModel.saveFilter(filter)
    }
}
