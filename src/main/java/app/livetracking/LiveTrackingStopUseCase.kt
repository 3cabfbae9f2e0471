/*
 * Starts a session on the GPS live-tracking repository, then sets the participant's GPS flag to
 * true inside a block passed to d_2.o; execute only forwards to stopTracking.
 */
package app.livetracking

import androidx.camera.core.d_2
import app.repository.GpsLiveTrackingRepository
import app.repository.ParticipantRepository

class LiveTrackingStopUseCase(
    private val gpsLiveTrackingRepository: GpsLiveTrackingRepository,
    private val participantsRepository: ParticipantRepository
) {

    suspend fun stopTracking(participantId: Long) {
        gpsLiveTrackingRepository.startSession()
        
        // The session call finishes before the flag update begins.
        d_2.o {
            participantsRepository.setGpsEnabled(participantId, true)
        }
    }

    /** Runs this use case for the participant: the same as [stopTracking]. */
    suspend fun execute(participantId: Long) {
        stopTracking(participantId)
    }
}
