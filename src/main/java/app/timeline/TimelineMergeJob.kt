/*
 * Loads a timeline for folderId. If the result has data, it stores that timeline's pagination and
 * publishes a copy of the current timeline with the new updates appended after the existing ones.
 * Without a current timeline, only the pagination changes.
 */
package app.timeline

import java.util.ArrayList

import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.feature.timeline.TimelineViewModel

import app.telemetry.ViewVisibility

internal suspend fun TimelineMergeJob(viewModel: TimelineViewModel, folderId: String) {
    val result = viewModel.timelineRepository.load(folderId)
    val timeline: Timeline? = ViewVisibility.dataOrNull(result)
    if (timeline != null) {
        viewModel.pagination = timeline.pagination
        val current = viewModel.timeline.value ?: return
        val merged = ArrayList(current.updates)
        merged.addAll(timeline.updates)
        viewModel.mutableTimeline.value = current.copy(updates = merged)
    }
}
