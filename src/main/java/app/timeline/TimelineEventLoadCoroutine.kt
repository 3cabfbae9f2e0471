/*
 * Fetches the timeline view model's event by its eventId and, when one is found, updates the
 * drawable icons from it. Before that fetch, it asks the main view model's profile sync use case
 * to refresh whenever the globally selected event does not match the timeline's event.
 */
package app.timeline

import app.event.CurrentEvent
import app.livetracking.ProfileSyncUseCase
import app.icons.DrawableIcons
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * Syncs first when the selected event differs from the timeline's event, then loads that event.
 */
class TimelineEventLoadCoroutine(private val fragment: TimelineFragment) {
    suspend fun run() {
        val t = fragment.timelineViewModel
        val selectedEvent = CurrentEvent.selectedId()
        // A missing selection counts as a mismatch, so it also triggers the refresh.
        if (selectedEvent == null || t.eventId != selectedEvent) {
            val mainViewModel = fragment.mainViewModelDelegate.value as MainViewModel
            mainViewModel.profileSyncUseCase.refresh(false)
        }

        val event = t.eventRepository.getEvent(t.eventId)
        // A null event skips the icon update without any error.
        event?.let { e ->
            DrawableIcons.update(e)
        }
    }
}
