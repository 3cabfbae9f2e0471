/*
 * Fetches live passings once through the view model's repository and hands the resource to the
 * handler, as each tick of the polling coroutine does.
 */
package app.tracking2

import nu.veldezo.event_core.feature.tracking.TrackingViewModel
import app.repository.LivePassingsSync
import app.telemetry.ViewVisibility

class TrackingDataFetchJob(
    private val viewModel: TrackingViewModel
) {
    suspend fun run() {
        val resource =
            ViewVisibility.launchSuspend(LivePassingsSync(viewModel.livePassingRepository, null))
        ViewVisibility.handleResource(resource)
    }
}
