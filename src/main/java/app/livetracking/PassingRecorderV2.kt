/*
 * Records a passing for the current profile's participant, storing a passing time through
 * updateParticipant. On success it pauses the GPS live-tracking session, then syncs passings
 * inside a d_2.o block. Unlike PassingRecorder, it does not reload the participant afterwards.
 */
package app.livetracking

import androidx.camera.core.d_2
import app.repository.GpsLiveTrackingRepository
import app.repository.LivePassingRepository
import app.repository.fetchSync
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Status

class PassingRecorderV2(
    private val passingRepository: LivePassingRepository,
    private val gpsLiveTrackingRepository: GpsLiveTrackingRepository,
    private val participantsRepository: ParticipantRepository,
    private val profileRepository: ProfileRepository
) {
    suspend fun recordPassing(onError: (NetworkError) -> Unit) {
        // A missing profile or participant ends the call quietly, with no onError call.
        val profile = profileRepository.fetchProfile() ?: return
        val participant = profile.participant ?: return
        val participantId = participant.participantId
        val passingTime = kotlin.reflect.jvm.internal.impl.types.c_2.z()
        val resource = participantsRepository.updateParticipant(
            participantId = participantId,
            extra = mapOf("passing_time" to passingTime)
        )
        // On ERROR, onError runs only when the resource carries an error. The method then returns,
        // so the session is not paused and no sync happens.
        when (resource.status) {
            Status.ERROR -> {
                resource.error?.let { onError(it) }
                return
            }
            Status.SUCCESS -> {
                gpsLiveTrackingRepository.pauseSession()
            }
        }
        // Only the passing sync result goes through checkResource here.
        d_2.o {
            passingRepository.fetchSync()
                .checkResource()
        }
    }
}
