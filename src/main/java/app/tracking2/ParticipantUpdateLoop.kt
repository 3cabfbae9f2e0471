/*
 * Builds a StartedState from the participant's formatted duration and computed progress and passes
 * it to the tracking view model's status source, repeating for as long as the loop condition on
 * this scope holds.
 */
package app.tracking2

import androidx.camera.core.d_2
import com.bumptech.glide.e_2
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel

suspend fun CoroutineScope.ParticipantUpdateLoop(
    trackingViewModel: GpsTrackingViewModel,
    participant: Participant
) {
    // Update the duration every second
    while (d_2.y(this)) {
        trackingViewModel.statusSource.l(
            StartedState(
                participant.getFormattedDuration(),
                participant.computeProgress()
            )
        )
        e_2.D(1000L)
    }
}
