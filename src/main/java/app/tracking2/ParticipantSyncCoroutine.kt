/*
 * A launchable suspend block that, when run inside a coroutine scope, asks the view model's
 * participants repository to reload the one participant with the given id and finishes once that
 * suspend call returns.
 */
package app.tracking2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel

/**
 * Fetches the participant again and stores it, so the tracking screen's participant LiveData
 * shows the latest state. Launch supplies the completion; a failed fetch is left as its resource.
 */
class ParticipantSyncCoroutine(
    val model: GpsTrackingViewModel,
    val participantId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.participantsRepository.loadParticipant(participantId)
    }
}
