/*
 * Clears the stored live-tracking sessions through the view model's GPS repository.
 */
package app.tracking2

import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel

class GpsTrackingStartJob(
    private val viewModel: GpsTrackingViewModel
) {
    suspend fun run() {
        viewModel.gpsLiveTrackingRepository.clearSessions()
    }
}
