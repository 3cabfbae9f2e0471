/*
 * Records a passing for the current profile's participant. It stores a passing time on the
 * participant as an extra field. On success it clears GPS live-tracking sessions, then syncs
 * passings and reloads the participant inside a d_2.o block.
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

class PassingRecorder(
    val passingRepository: LivePassingRepository,
    private val gpsLiveTrackingRepository: GpsLiveTrackingRepository,
    private val participantsRepository: ParticipantRepository,
    private val profileRepository: ProfileRepository
) {
    suspend fun recordPassing(onError: (NetworkError) -> Unit) {
        // Returns without calling onError when there is no profile or the profile has no
        // participant.
        val profile = profileRepository.fetchProfile() ?: return
        val participant = profile.participant ?: return
        val participantId = participant.participantId
        val passingTime = kotlin.reflect.jvm.internal.impl.types.c_2.z()
        val resource = participantsRepository.setParticipant(
            participantId = participantId,
            extra = mapOf("passing_time" to passingTime)
        )
        // On ERROR, the callback runs only if an error is attached, and the method stops before
        // clearing sessions or syncing.
        when (resource.status) {
            Status.ERROR -> {
                resource.error?.let { onError(it) }
                return
            }
            Status.SUCCESS -> {
                gpsLiveTrackingRepository.clearSessions()
            }
        }
        // Passing sync runs before the participant reload, and each result goes through
        // checkResource.
        d_2.o {
            passingRepository.fetchSync()
                .checkResource()
            participantsRepository.loadParticipant(participantId)
                .checkResource()
        }
    }
}
