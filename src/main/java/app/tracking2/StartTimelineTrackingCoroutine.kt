/*
 * Registers device passings for the participant from the race window start, then sends a timeline
 * timing point from that same start time.
 */
package app.tracking2

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import java.time.ZonedDateTime

suspend fun startTimelineTrackingCoroutine(
    viewModel: GpsTrackingViewModel,
    participant: Participant,
    raceWindowStart: ZonedDateTime,
    race: Race,
    timingLoop: TimingLoop,
    onSuccess: () -> Unit
) {
    // The result is ignored, so sendTimingPoint runs whatever this call returns.
    viewModel.participantsRepository.addDevicePassingsForAthlete(
        participant.participantId,
        raceWindowStart,
        false,
        true
    )
    viewModel.sendTimingPoint(
        participant,
        race,
        timingLoop,
        raceWindowStart,
        GpsTrackingService.Type.TIMELINE,
        onSuccess
    )
}
