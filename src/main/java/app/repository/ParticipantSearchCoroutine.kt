/*
 * Sends achievedBadges to updateParticipant for raceId under the current event id, stores the
 * participant the server returns, and hands that same object back.
 */
package app.repository

import app.icons.DrawableIcons
import nu.veldezo.event_core.data.model.Participant

object ParticipantSearchCoroutine {

    suspend fun searchParticipant(
        participantRepo: ParticipantRepository,
        raceId: Long,
        achievedBadges: Map<String, Any?>
    ): Participant {
        val participant = participantRepo.participantApi.updateParticipant(
            raceId,
            DrawableIcons.currentEventId(),
            achievedBadges
        )

        participantRepo.saveParticipant(participant)
        return participant
    }
}
