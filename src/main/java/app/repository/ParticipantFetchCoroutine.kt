package app.repository

import app.icons.DrawableIcons
import nu.veldezo.event_core.data.model.Participant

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
}
