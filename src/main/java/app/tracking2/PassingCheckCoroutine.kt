/*
 * Runs a single passing check for a participant at a timing loop and decides which kind of
 * passing, if any, to report. For a participant already in the DURING state, a TIMELINE timing
 * point is sent only if the passing store holds no passing yet; otherwise the live tracking stop
 * use case runs. In every other state, the race's trigger type and the distance from the last
 * location to the loop choose between TimelinePresenter, RacePassingCoroutine and sendTimingPoint.
 * startPassingCheck and finishPassingCheck bracket the whole decision. The class at the end stores
 * the same arguments and replays them as a suspend block that runs in a caller-supplied scope.
 */
package app.tracking2

import androidx.camera.core.d_2
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.jvm.internal.impl.types.c_2
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.PassingTriggerType
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

/**
 * isFinish, onStopTracking and onTimelineFallbackListener reach only the TimelinePresenter calls;
 * the other branches use just the completion listener.
 */
private suspend fun CoroutineScope.PassingCheckCoroutine(
    gpsTrackingViewModel: GpsTrackingViewModel,
    participant: Participant,
    race: Race,
    timingLoop: TimingLoop,
    onPassingCompletedListener: (() -> Unit)?,
    isFinish: Boolean,
    onStopTracking: (() -> Unit)?,
    onTimelineFallbackListener: (TimingLoop) -> Unit
) {
    // Paired with the finishPassingCheck call at the end, which every branch of the when below
    // falls through to.
    gpsTrackingViewModel.startPassingCheck()
    when (participant.status.raceState) {
        // The first passing for a participant already in the race is stamped with
        // participant.startTime, not the current time.
        RaceState.DURING -> {
            val lastPassing = gpsTrackingViewModel.gpsPassingStore.getLastPassing()
            if (lastPassing == null) {
                gpsTrackingViewModel.sendTimingPoint(
                    participant = participant,
                    race = race,
                    timingLoop = timingLoop,
                    triggerTimestamp = participant.startTime,
                    type = GpsTrackingService.Type.TIMELINE,
                    onPassingCompletedListener = onPassingCompletedListener,
                )
            } else {
                // Once a passing exists, this state sends no timing point; only the stop use case
                // runs, keyed by the participant's id.
                gpsTrackingViewModel.liveTrackingStopUseCase.execute(participant.id)
            }
        }
        else -> {
            // Send the passing based on the race's trigger type
            val currentLocation = gpsTrackingViewModel.lastLocation
            // With no last location the distance is Double.MAX_VALUE, so every 250 check below
            // fails. A geofenced TIMELINE race then goes to RacePassingCoroutine, and a MIXED race
            // sends a DISTANCE timing point.
            val distance = currentLocation
                ?.distanceTo(d_2.R(LatLng(timingLoop.latitude, timingLoop.longitude)))
                ?.toDouble()
                ?: Double.MAX_VALUE
            // Every branch below, unlike the DURING branch, uses this one value as its trigger
            // timestamp.
            val now = c_2.z()

            // For example, a MIXED race at distance 100 goes to TimelinePresenter and at 300 sends
            // a DISTANCE timing point, while a geofenced TIMELINE race at 300 goes to
            // RacePassingCoroutine.
            when (race.passingTriggerType) {
                PassingTriggerType.TIMELINE -> {
                    // Without a geofence the distance is not consulted, and a TIMELINE timing
                    // point is sent directly.
                    if (timingLoop.hasGeofence) {
                        // Check if within geofence radius
                        if (distance <= 250) {
                            gpsTrackingViewModel.TimelinePresenter(
                                participant = participant,
                                triggeredTimestamp = now,
                                onPassingCompletedListener = onPassingCompletedListener,
                                isFinish = isFinish,
                                race = race,
                                timingLoop = timingLoop,
                                listener = onTimelineFallbackListener,
                                onStopTracking = onStopTracking
                            )
                        } else gpsTrackingViewModel.RacePassingCoroutine(
                            participant = participant,
                            triggeredTimestamp = now,
                            race = race,
                            timingLoop = timingLoop,
                            onPassingCompletedListener = onPassingCompletedListener,
                        )
                    } else gpsTrackingViewModel.sendTimingPoint(
                        participant = participant,
                        race = race,
                        timingLoop = timingLoop,
                        triggerTimestamp = now,
                        type = GpsTrackingService.Type.TIMELINE,
                        onPassingCompletedListener = onPassingCompletedListener,
                    )
                }
                // DISTANCE races ignore the computed distance entirely.
                PassingTriggerType.DISTANCE -> gpsTrackingViewModel.sendTimingPoint(
                    participant = participant,
                    race = race,
                    timingLoop = timingLoop,
                    triggerTimestamp = now,
                    type = GpsTrackingService.Type.DISTANCE,
                    onPassingCompletedListener = onPassingCompletedListener
                )
                // A distance of exactly 250 counts as inside. Outside the radius, MIXED sends a
                // DISTANCE timing point where a geofenced TIMELINE race would run
                // RacePassingCoroutine.
                PassingTriggerType.MIXED -> if (distance <= 250) {
                    gpsTrackingViewModel.TimelinePresenter(
                        participant = participant,
                        triggeredTimestamp = now,
                        onPassingCompletedListener = onPassingCompletedListener,
                        isFinish = isFinish,
                        race = race,
                        timingLoop = timingLoop,
                        listener = onTimelineFallbackListener,
                        onStopTracking = onStopTracking
                    )
                } else gpsTrackingViewModel.sendTimingPoint(
                    participant = participant,
                    race = race,
                    timingLoop = timingLoop,
                    triggerTimestamp = now,
                    type = GpsTrackingService.Type.DISTANCE,
                    onPassingCompletedListener = onPassingCompletedListener
                )
            }
        }
    }

    // Reached after every branch, including the DURING branch that only runs the stop use case.
    gpsTrackingViewModel.finishPassingCheck()
}

/**
 * The passing check as a coroutine block for the map's compiled callers, which launch it in the
 * view model's scope; the arguments are those of the check itself.
 */
class PassingCheckCoroutine(
    private val gpsTrackingViewModel: GpsTrackingViewModel,
    private val participant: Participant,
    private val race: Race,
    private val timingLoop: TimingLoop,
    private val onPassingCompletedListener: (() -> Unit)?,
    private val isFinish: Boolean,
    private val onStopTracking: (() -> Unit)?,
    private val onTimelineFallbackListener: (TimingLoop) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use; the block keeps no continuation of its own. */
    constructor(
        gpsTrackingViewModel: GpsTrackingViewModel,
        participant: Participant,
        race: Race,
        timingLoop: TimingLoop,
        onPassingCompletedListener: (() -> Unit)?,
        isFinish: Boolean,
        onStopTracking: (() -> Unit)?,
        onTimelineFallbackListener: (TimingLoop) -> Unit,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(
        gpsTrackingViewModel, participant, race, timingLoop, onPassingCompletedListener, isFinish,
        onStopTracking, onTimelineFallbackListener
    )

    /**
     * Each call repeats the whole check with the arguments captured at construction, in whatever
     * scope the caller passes in.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.PassingCheckCoroutine(
            gpsTrackingViewModel, participant, race, timingLoop, onPassingCompletedListener, isFinish,
            onStopTracking, onTimelineFallbackListener
        )
    }
}
