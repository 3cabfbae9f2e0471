/*
 * Records a participant's passing at a timing loop. The loop, passing time and participant speed
 * form a LastGpsPassing. That goes into a Started GpsLiveTrackingSession, keyed by race id and
 * participant id. TransactionRunner then executes a block built from the repository's DAO and that
 * session, and afterwards onDismiss is called.
 */
package app.tracking2

import app.database.TransactionRunner
import app.event.list.GpsLiveTrackingSession
import androidx.camera.core.impl.utils.executor.b_2
import functions.NoArgFunction
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.GpsSessionState
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.event_core.gps_tracking.LastGpsPassing

suspend fun gpsPassingRecorder(loop: TimingLoop, passingTime: ZonedDateTime, participant: Participant, race: Race, type: GpsTrackingService.Type, model: GpsTrackingViewModel, onDismiss: NoArgFunction) {
    val lastPassing = LastGpsPassing(loop, passingTime, participant.speed)
    val trackedObject = GpsLiveTrackingSession(race.id, participant.participantId, race, lastPassing, type, GpsSessionState.Started)
    val it = model.gpsLiveTrackingRepository
    val dao = it.dao
    // Runs the task for the session against the DAO's database
    val block = b_2(dao, trackedObject, 18)
    TransactionRunner.execute(dao.database, block)
    // This runs only if execute returns normally, so an exception there skips the dismissal.
    onDismiss.invoke()
}
