/*
 * Wraps one suspending call so callers can hold it as an object; run returns once
 * profileRepository.refresh does.
 */
package app.timeline

import nu.veldezo.event_core.feature.timeline.TimelineViewModel

/**
 * The first of the timeline's startup jobs: fetches the profile again, so the participant shown
 * on the timeline is current. A failed request keeps the stored profile.
 */
class TimelineStartupTask(private val viewModel: TimelineViewModel) {
    suspend fun run() {
        viewModel.profileRepository.refresh()
    }
}
