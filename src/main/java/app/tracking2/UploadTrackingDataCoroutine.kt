/*
 * Calls recordPassing on the upload use case with onSuccess, between prepareTracking and
 * finishTracking.
 */
package app.tracking2

import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel

suspend fun uploadTrackingDataCoroutine(
    viewModel: GpsTrackingViewModel,
    onSuccess: (Any?) -> Unit
) {
    viewModel.prepareTracking()
    viewModel.uploadTrackingDataUseCase.recordPassing((onSuccess))
    viewModel.finishTracking()
}
