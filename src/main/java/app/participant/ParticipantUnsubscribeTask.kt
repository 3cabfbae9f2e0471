package app.participant

import app.repository.LoadParticipantLambda
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Runs [LoadParticipantLambda] for the participant and passes on its result.
 */
class ParticipantUnsubscribeTask(
    private val model: ParticipantDetailViewModel,
    private val participantId: Long,
) {
    suspend fun run() {
        // Unlike the subscribe and follow tasks, this starts loading at once with no delay.
        val result = s9.i_2.r(LoadParticipantLambda(participantId, null, model.participantsRepository))
        s9.i_2.y0(result)
    }
}
