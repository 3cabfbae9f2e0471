/*
 * Syncs visible race ids for the current event with the "route,timelines" argument and flag true,
 * then hands the result to ViewVisibility.
 */
package app.tracking2

import app.event.getEventId
import app.telemetry.ViewVisibility
import nu.veldezo.event_core.feature.tracking.TrackingViewModel

suspend fun TrackingViewModel.fetchRouteTimelinesCoroutine() {
    val eventId = getEventId()
    raceRepository.syncVisibleRaceIds(
        eventId,
        "route,timelines",
        true,
    ).let { result ->
        ViewVisibility.handleResource(result)
    }
}
