package nu.veldezo.event_core.feature.tracking

import app.event.list.GpsLiveTrackingSession
import app.tracking2.SenderWrapper
import nu.veldezo.event_core.data.model.GpsSessionState

/**
 * Whether GPS tracking runs for the combined [event, participant, race, service state] values: an
 * event, a participant and a race are known and the stored live-tracking session is started.
 */
fun SenderWrapper.isTracking(state: List<Any?>): Boolean {
    val (event, participant, race, session) = state
    return event != null && participant != null && race != null &&
        (session as? GpsLiveTrackingSession)?.state == GpsSessionState.Started
}
