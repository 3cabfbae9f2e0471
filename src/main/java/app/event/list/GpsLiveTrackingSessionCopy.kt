package app.event.list

import nu.veldezo.event_core.data.model.GpsSessionState
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.event_core.gps_tracking.LastGpsPassing

/**
 * A new session with the given fields changed and every other field taken from this one.
 */
fun GpsLiveTrackingSession.copy(
    sessionId: Long = this.sessionId,
    participantId: Long = this.participantId,
    race: Race = this.race,
    lastPassing: LastGpsPassing? = this.lastPassing,
    serviceType: GpsTrackingService.Type = this.serviceType,
    state: GpsSessionState = this.state,
): GpsLiveTrackingSession = GpsLiveTrackingSession(sessionId, participantId, race, lastPassing, serviceType, state)
