/*
 * Saves the filter to the view model's store, using a default EventFilter when it is null.
 */
package app.eventfilter

import app.event.list.EventFilter
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel

suspend fun CoroutineScope.saveFilter(viewModel: EventsFilterMapViewModel, filter: EventFilter?) {
    viewModel.filterStore.save(filter ?: EventFilter())
}
