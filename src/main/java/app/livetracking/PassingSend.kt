/*
 * Builds one GpsPassing from the participant id, the loop id, a time and the race's average speed,
 * and hands it to the passing repository.
 */
package app.livetracking

import app.repository.sendGpsPassing
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.GpsPassing
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

/**
 * Sends the GPS passing of [participant] at [timingLoop] to the server, timed at [triggerTimestamp]
 * (now when null) and with the race's average speed; [type] is how the passing was detected, and
 * every kind is sent the same way.
 */
suspend fun PassingRecorder.sendPassing(
    participant: Participant,
    race: Race,
    timingLoop: TimingLoop,
    triggerTimestamp: ZonedDateTime?,
    type: GpsTrackingService.Type,
) {
    // A null trigger falls back to the current time in the system zone, so the recorded time is
    // when this line runs.
    val passingTime = triggerTimestamp ?: ZonedDateTime.now()
    // sendGpsPassing returns a function, which the trailing parentheses call at once.
    passingRepository.sendGpsPassing(GpsPassing(participant.id, timingLoop.id, passingTime, race.averageSpeed))()
}
