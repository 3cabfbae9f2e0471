package app.livetracking

import androidx.camera.core.d_2
import app.repository.GpsLiveTrackingRepository
import app.repository.LivePassingRepository
import app.repository.ParticipantFetchCoroutine
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.telemetry.ViewVisibility
import kotlin.reflect.jvm.internal.impl.types.c_2
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Status

/**
 * Sends the current passing time for the participant of the profile, starts GPS live tracking
 * when that succeeds and then reloads the passings.
 */
class PassingSyncer(
    val passingRepository: LivePassingRepository,
    val gpsLiveTrackingRepository: GpsLiveTrackingRepository,
    val participantsRepository: ParticipantRepository,
    val profileRepository: ProfileRepository,
) {
    /** Records the passing the way the other passing recorders do: by syncing it. */
    suspend fun recordPassing(onError: (NetworkError) -> Unit) = syncPassing(onError)

    /**
     * Returns without a request when the profile has no participant; onError is called only when
     * the request fails and carries an error.
     */
    suspend fun syncPassing(onError: (NetworkError) -> Unit) {
        val participantId = profileRepository.fetchProfile()?.participant?.id ?: return
        val result = ViewVisibility.request(
            ParticipantFetchCoroutine(participantsRepository, participantId, mapOf("passing_time" to c_2.z()), null)
        )
        // Live tracking starts only after a successful request; an error returns before the
        // passings are reloaded.
        when (result.status) {
            Status.SUCCESS -> gpsLiveTrackingRepository.startSession()
            Status.ERROR -> {
                result.error?.let(onError)
                return
            }
        }
        // The passing reload is handed to d_2.o instead of being awaited here.
        d_2.o {
            PassingLoader(this@PassingSyncer).load()
        }
    }
}
