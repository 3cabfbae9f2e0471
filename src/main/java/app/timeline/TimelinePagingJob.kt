/*
 * Loads event page 1 and, only if the result yields data, rebuilds listItems from the view model's
 * own state.
 */
package app.timeline

import app.telemetry.ViewVisibility
import nu.veldezo.event_core.feature.timeline.TimelineViewModel
import nu.veldezo.shared.data.model.PagedCollection

internal suspend fun TimelinePagingJob(viewModel: TimelineViewModel) {
    val result = viewModel.eventRepository.loadPage(1)
    val paginatedEvents: PagedCollection<*>? = ViewVisibility.dataOrNull(result)
    if (paginatedEvents != null) {
        viewModel.listItems.value = viewModel.buildListItems()
    }
}
