/*
 * Calls recordPassing on the submit use case with onSuccess, between prepareTracking and
 * finishTracking.
 */
package app.tracking2

import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel

suspend fun submitTrackingDataCoroutine(
    viewModel: GpsTrackingViewModel,
    onSuccess: (Any?) -> Unit
) {
    viewModel.prepareTracking()
    viewModel.submitTrackingDataUseCase.recordPassing((onSuccess))
    viewModel.finishTracking()
}
