/*
 * Pauses the GPS live-tracking session, then sets the given participant's GPS flag to true inside
 * a block passed to d_2.o.
 */
package app.livetracking

import androidx.camera.core.d_2
import app.repository.GpsLiveTrackingRepository
import app.repository.ParticipantRepository

class LiveTrackingUseCase(
    private val gpsLiveTrackingRepository: GpsLiveTrackingRepository,
    val participantsRepository: ParticipantRepository
) {
    suspend fun startTracking(participantId: Long) {
        gpsLiveTrackingRepository.pauseSession()
        
        d_2.o {
            participantsRepository.setGpsEnabled(participantId, true)
        }
    }
}
