/*
 * Wraps the loading of the next events-list page as a suspending block that a coroutine launch
 * runs.
 */
package app.events

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.events_list.EventsListViewModel

/** Loads the next page of the events list, at the next link of its pagination. */
class LoadNextPageCoroutine(val viewModel: EventsListViewModel, val url: String) : suspend (CoroutineScope) -> Unit {
    /** The form the launch sites use; the completion is not needed, since launch supplies one. */
    constructor(viewModel: EventsListViewModel, url: String, completion: Continuation<*>?) : this(viewModel, url)

    override suspend fun invoke(scope: CoroutineScope) {
        // The url comes from the caller and is passed through unchanged. Each run triggers one
        // load.
        viewModel.loadNextPage(url)
    }
}
