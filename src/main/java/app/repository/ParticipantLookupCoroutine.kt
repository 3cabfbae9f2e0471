/*
 * Calls pauseParticipant for raceId under the current event id, then stores the returned
 * participant through the repository before returning it.
 */
package app.repository

import app.icons.DrawableIcons
import nu.veldezo.event_core.data.model.Participant

object ParticipantLookupCoroutine {

    suspend fun lookupParticipant(
        participantRepo: ParticipantRepository,
        raceId: Long,
        body: Map<String, Any?>
    ): Participant {
        val participant = participantRepo.participantApi.pauseParticipant(
            raceId,
            DrawableIcons.currentEventId(),
            body
        )

        // The save happens only after the request succeeds; a throwing request stores nothing.
        participantRepo.saveParticipant(participant)
        return participant
    }
}
