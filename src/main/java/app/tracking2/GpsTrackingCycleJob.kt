/*
 * Runs one tracking session for the participant by preparing the view model, tracking by
 * participant id, and finishing once startTracking returns.
 */
package app.tracking2

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel

class GpsTrackingCycleJob(
    private val viewModel: GpsTrackingViewModel,
    private val participant: Participant
) {
    suspend fun run() {
        viewModel.prepareTracking()
        viewModel.liveTrackingUseCase.startTracking(participant.participantId)
        viewModel.finishTracking()
    }
}
