/*
 * Loads events for a query through LoadPagedEventsLambda wrapped in ViewVisibility.safeCall. It
 * appends the page without replacing the current list; a null result from dataOrNull leaves the
 * list unchanged.
 */
package app.eventfilter

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.event_core.data.model.Event
import app.repository.LoadPagedEventsLambda
import app.telemetry.ViewVisibility

suspend fun CoroutineScope.loadCollection(viewModel: EventsFilterMapViewModel, query: String) {
    val resource = ViewVisibility.safeCall(LoadPagedEventsLambda(viewModel.eventRepository, query, null))
    val collection: PagedCollection<Event>? = ViewVisibility.dataOrNull(resource)
    if (collection != null) {
        EventsFilterMapViewModel.appendPage(viewModel, collection, false)
    }
}
