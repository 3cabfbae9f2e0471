/*
 * Logs a GPS stop click to analytics, then records the stop through the stop use case, between
 * prepareTracking and finishTracking.
 */
package app.tracking2

import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel

suspend fun stopGpsTrackingCoroutine(
    viewModel: GpsTrackingViewModel,
    onSuccess: (Any?) -> Unit
) {
    viewModel.timingRepository.sender.send(
        AnalyticsEvent(
            "live_tracking_click_gps_stop",
            EventParams()
        )
    )
    viewModel.prepareTracking()
    viewModel.stopGpsTrackingUseCase.recordPassing((onSuccess))
    viewModel.finishTracking()
}
