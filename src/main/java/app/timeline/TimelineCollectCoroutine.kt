package app.timeline

import app.tracking.TrackingAction
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * Collects the view model's refreshing flow for the fragment; never returns normally.
 */
class TimelineCollectCoroutine(private val fragment: TimelineFragment) {
    suspend fun run() {
        val t = fragment.timelineViewModel
        // Each emitted value goes to a TrackingAction built with code 7 for this fragment.
        t.refreshing.a.collect(TrackingAction(7, fragment))
    }
}
