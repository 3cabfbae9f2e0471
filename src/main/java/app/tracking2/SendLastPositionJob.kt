/*
 * Runs a POI cache sync for the given race id against the race repository through launchSuspend,
 * then passes the resource to the handler.
 */
package app.tracking2

import nu.veldezo.event_core.feature.tracking.TrackingViewModel
import app.repository.PoiCacheSyncLambda
import app.telemetry.ViewVisibility

class SendLastPositionJob(
    private val viewModel: TrackingViewModel,
    private val raceId: Long
) {
    suspend fun run() {
        val resource =
            ViewVisibility.launchSuspend(PoiCacheSyncLambda(viewModel.raceRepository, raceId, null))
        ViewVisibility.handleResource(resource)
    }
}
