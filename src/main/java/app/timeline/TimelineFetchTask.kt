/*
 * Loads the first timeline page into the view model; dataOrNull gives null for a failed result,
 * which returns before any state changes.
 */
package app.timeline

import app.telemetry.ViewVisibility
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.feature.timeline.TimelineViewModel

/**
 * Fetches the event's first timeline page; on success its pagination is kept for the next page and
 * the timeline is published. A failed request leaves the current timeline as it is.
 */
internal suspend fun TimelineFetchTask(viewModel: TimelineViewModel) {
    val result = ViewVisibility.safeRequest { viewModel.timelineRepository.timelineApi.getTimeline(viewModel.eventId) }
    val timeline: Timeline = ViewVisibility.dataOrNull(result) ?: return
    // Pagination is stored before the timeline is published, so anything reacting to the new value
    // can already read its pagination.
    viewModel.pagination = timeline.pagination
    viewModel.mutableTimeline.value = timeline
}
