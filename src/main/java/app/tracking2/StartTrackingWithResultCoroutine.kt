/*
 * Registers device passings for the participant and branches on the outcome: success sends a
 * timeline timing point from the race window start, while an error goes to one of two callbacks.
 */
package app.tracking2

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Status
import java.time.ZonedDateTime

suspend fun startTrackingWithResultCoroutine(
    viewModel: GpsTrackingViewModel,
    participant: Participant,
    raceWindowStart: ZonedDateTime,
    useResume: Boolean,
    race: Race,
    timingLoop: TimingLoop,
    onSuccess: () -> Unit,
    onSetupRequired: () -> Unit,
    onConflict: (NetworkError) -> Unit
) {
    val result = viewModel.participantsRepository.addDevicePassingsForAthlete(
        participant.participantId,
        raceWindowStart,
        useResume,
        false
    )
    // Only SUCCESS and ERROR are handled here.
    when (result.status) {
        Status.SUCCESS -> viewModel.sendTimingPoint(
            participant,
            race,
            timingLoop,
            raceWindowStart,
            GpsTrackingService.Type.TIMELINE,
            onSuccess
        )

        Status.ERROR -> {
            // An ERROR result with no error object calls neither callback.
            result.error?.let {
                // Error status 409 calls onSetupRequired; any other value, e.g. 500, goes to
                // onConflict with the error.
                if (it.status == 409) {
                    onSetupRequired()
                } else {
                    onConflict(it)
                }
            }
        }
    }
}
