package app.events.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.dataOrNull
import nu.veldezo.event_core.feature.events_search.SearchEventsViewModel

class LoadEventsContinuation(val viewModel: SearchEventsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the launch sites use; the completion is not needed, since launch supplies one. */
    constructor(viewModel: SearchEventsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs before the request, so the preparation applies even when the fetch yields no data.
        viewModel.prepare()
        val resource = viewModel.eventRepository.getEvents()
        // Without data the append is skipped.
        val collection = resource.dataOrNull()
        if (collection != null) {
            // the current results must be present before a page is appended
            viewModel.pagedEvents!!
            viewModel.appendPage(collection)
        }
        // Called on every path, so listeners are notified even when nothing was appended.
        viewModel.notifyResults()
    }
}
