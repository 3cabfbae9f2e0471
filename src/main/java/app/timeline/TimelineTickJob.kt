/*
 * Loads events for the current clock time in milliseconds and passes the result through
 * dataOrNull.
 */
package app.timeline

import app.telemetry.ViewVisibility
import app.util.Clock
import nu.veldezo.event_core.feature.timeline.TimelineViewModel

internal suspend fun TimelineTickJob(viewModel: TimelineViewModel) {
    val result = viewModel.eventRepository.loadEvents(Clock.currentMillis())
    ViewVisibility.dataOrNull(result)
}
