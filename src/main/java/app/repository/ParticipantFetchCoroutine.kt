package app.repository

import app.icons.DrawableIcons
import nu.veldezo.event_core.data.model.Participant
import kotlin.coroutines.Continuation

object ParticipantFetchCoroutine {

    suspend fun fetchParticipant(
        participantRepo: ParticipantRepository,
        raceId: Long,
        body: Map<String, Any?>
    ): Participant {
        // Scoped to the current event id, read at call time.
        val participant = participantRepo.participantApi.resumeParticipant(
            raceId,
            DrawableIcons.currentEventId(),
            body
        )

        // Saves the resumed participant only after the remote call succeeds.
        participantRepo.saveParticipant(participant)
        return participant
    }

    /**
     * The fetch as a block for the request wrappers; the continuation is the caller's own and is
     * supplied again when the block runs.
     */
    operator fun invoke(
        participantRepo: ParticipantRepository,
        raceId: Long,
        body: Map<String, Any?>,
        continuation: Continuation<*>?
    ): suspend () -> Participant = { fetchParticipant(participantRepo, raceId, body) }
}
