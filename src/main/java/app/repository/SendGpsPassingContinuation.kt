/*
 * Defers sending one GPS passing until the returned lambda is invoked.
 */
package app.repository

import nu.veldezo.event_core.data.model.GpsPassing

fun LivePassingRepository.sendGpsPassing(gpsPassing: GpsPassing): suspend () -> Unit = {
    gpsTrackingApi.sendPassings(gpsPassing)
}
