/*
 * Unsubscribes the event given by eventId from live tracking through the view model's notification
 * repository.
 */
package app.main.continuations

import app.repository.unsubscribeFromLiveTrackingForEvents
import nu.veldezo.event_core.feature.main.MainViewModel

class EventDataLoader(
    private val viewModel: MainViewModel,
    private val eventId: Long
) {
    suspend operator fun invoke() {
        // The value from getOrNull is discarded, so invoke returns Unit whatever the call yields.
        viewModel.notificationRepository.unsubscribeFromLiveTrackingForEvents(eventId).getOrNull()
    }
}
