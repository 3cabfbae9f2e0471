package app.participant

import app.repository.EventListSyncLambda
import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Waits half a second, then runs [EventListSyncLambda] for the participant and passes on its result.
 */
class ParticipantFollowTask(
    private val model: ParticipantDetailViewModel,
    private val participantId: Long,
) {
    suspend fun run() {
        // This half-second wait comes first, so cancelling within it means no sync runs.
        delay(500)
        // No second argument is passed; null is given in its place.
        val result = s9.i_2.r(EventListSyncLambda(participantId, null, model.participantsRepository))
        s9.i_2.y0(result)
    }
}
