/*
 * Searches the repository with a filter and passes the resulting page to the view model. The page
 * replaces the list when the filter has content, and is appended otherwise. LoadFilteredCoroutine
 * lets callbacks start this as a suspend body with an explicit continuation.
 */
package app.eventfilter

import app.event.list.EventFilter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.event_core.data.model.Event
import app.telemetry.ViewVisibility

suspend fun CoroutineScope.loadFiltered(viewModel: EventsFilterMapViewModel, filter: EventFilter?) {
    // The search is wrapped as a Resource, so a failed request loads nothing.
    val resource = util.apiCall { viewModel.eventRepository.searchEvents(filter) }
    val collection: PagedCollection<Event>? = ViewVisibility.dataOrNull(resource)
    if (collection != null) {
        // Example: a null filter, or one whose isEmpty() is true, gives replace = false, so the
        // page is appended; any other filter gives true.
        val replace = !(filter == null || filter.isEmpty())
        EventsFilterMapViewModel.appendPage(viewModel, collection, replace)
    }
}

/** [loadFiltered] as the body of a coroutine the Java callbacks launch. */
class LoadFilteredCoroutine(
    private val viewModel: EventsFilterMapViewModel,
    private val filter: EventFilter?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { scope.loadFiltered(viewModel, filter) }
        // Runs the body directly on the given continuation, returning COROUTINE_SUSPENDED if the
        // search suspends, otherwise Unit.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
