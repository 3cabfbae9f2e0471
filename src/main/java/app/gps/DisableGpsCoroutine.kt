package app.gps

import nu.veldezo.event_core.gps_tracking.GpsTrackingService

class DisableGpsCoroutine(
    private val service: GpsTrackingService,
    private val durationMillis: Long,
) {
     /**
      * Passes the stored duration unchanged to disableGpsUseCase.
      */
     suspend fun run() {
        service.disableGpsUseCase(durationMillis)
    }
}
