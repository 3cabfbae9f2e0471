package app.events.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import network.dataOrNull
import nu.veldezo.event_core.feature.events_search.SearchEventsViewModel

class DebouncedSearchContinuation(val viewModel: SearchEventsViewModel, val query: String) : suspend (CoroutineScope) -> Unit {
    /** The form the launch sites use; the completion is not needed, since launch supplies one. */
    constructor(viewModel: SearchEventsViewModel, query: String, completion: Continuation<*>?) : this(viewModel, query)

    override suspend fun invoke(scope: CoroutineScope) {
        // wait for typing to settle before searching
        delay(500L)
        viewModel.prepare()
        val resource = viewModel.eventRepository.searchEvents(query)
        val collection = resource.dataOrNull()
        // When the search returns no data the current results are left as they are.
        if (collection != null) {
            // the current results must be present before a page is appended
            viewModel.pagedEvents!!
            viewModel.appendPage(collection)
        }
        viewModel.notifyResults()
    }
}
