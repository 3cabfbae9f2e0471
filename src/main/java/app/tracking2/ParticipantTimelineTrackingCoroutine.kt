/*
 * Toggles timeline tracking for one participant: with no active live-tracking session it sends a
 * timeline timing point from the participant's start, otherwise it stops that participant's
 * tracking.
 */
package app.tracking2

import app.participant.ui.ParticipantDetailLoader
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

suspend fun participantTimelineTrackingCoroutine(
    viewModel: GpsTrackingViewModel,
    participant: Participant,
    race: Race,
    timingLoop: TimingLoop,
    onSuccess: () -> Unit
) {
    viewModel.prepareTracking()
    if (viewModel.gpsLiveTrackingRepository.getActiveSession() === null) {
        // onSuccess reaches sendTimingPoint only wrapped in a ParticipantDetailLoader, not
        // directly.
        viewModel.sendTimingPoint(
            participant,
            race,
            timingLoop,
            participant.start,
            GpsTrackingService.Type.TIMELINE,
            ParticipantDetailLoader(
                viewModel = viewModel,
                participant = participant,
                onSuccess = onSuccess
            )
        )
    } else {
        viewModel.sessionRepository.stopTracking(participant.participantId)
    }
    // Runs after either branch, pairing with the prepareTracking call above.
    viewModel.finishTracking()
}
