package app.events.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.dataOrNull
import nu.veldezo.event_core.feature.events_search.SearchEventsViewModel

class SearchQueryContinuation(val viewModel: SearchEventsViewModel, val query: String) : suspend (CoroutineScope) -> Unit {
    /** The form the launch sites use; the completion is not needed, since launch supplies one. */
    constructor(viewModel: SearchEventsViewModel, query: String, completion: Continuation<*>?) : this(viewModel, query)

    /**
     * Unlike the other loaders this one neither prepares nor notifies; callers handle both.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val resource = viewModel.eventRepository.loadPagedEvents(query)
        val collection = resource.dataOrNull()
        // Without data nothing is appended and the current results stay unchanged.
        if (collection != null) {
            viewModel.appendPage(collection)
        }
    }
}
