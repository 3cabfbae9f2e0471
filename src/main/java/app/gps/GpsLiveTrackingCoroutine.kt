/*
 * Clears stored live-tracking sessions first, then starts live tracking on the service.
 */
package app.gps

import nu.veldezo.event_core.gps_tracking.GpsTrackingService

class GpsLiveTrackingCoroutine(private val service: GpsTrackingService) {
    suspend fun run() {
        service.gpsLiveTrackingRepository.clearSessions()
        service.startLiveTracking()
    }
}
