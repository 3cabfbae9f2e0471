/*
 * Turns tracking on for the given race through the participants repository.
 */
package app.tracking2

import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel

suspend fun setTrackingEnabledCoroutine(viewModel: GpsTrackingViewModel, raceId: Long) {
    viewModel.participantsRepository.setRaceTrackingEnabled(raceId, true)
}
