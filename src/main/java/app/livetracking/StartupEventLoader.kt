package app.livetracking

import app.repository.PagedLoad
import app.telemetry.ViewVisibility

/**
 * Requests page 1 of events and returns the unwrapped page.
 */
class StartupEventLoader(private val owner: StartupStateResolver) {
    suspend fun load() = run {
            ViewVisibility.unwrap(ViewVisibility.request(PagedLoad(owner.eventRepository, 1, null)))
        }
}
