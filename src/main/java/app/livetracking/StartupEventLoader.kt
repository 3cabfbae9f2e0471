/*
 * Requests the first page of events for StartupStateResolver, which opens that page's event only
 * when the pagination reports a total of one.
 */
package app.livetracking

import app.repository.pagedLoad
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.shared.data.model.PagedCollection
import app.telemetry.ViewVisibility

class StartupEventLoader(private val owner: StartupStateResolver) {
    suspend fun load() = run {
            // Page 1 is requested and unwrapped to the PagedCollection itself.
            ViewVisibility.unwrap<PagedCollection<Event>>(ViewVisibility.request { owner.eventRepository.pagedLoad(1) })
        }
}
