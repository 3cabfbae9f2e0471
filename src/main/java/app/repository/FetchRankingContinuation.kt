/*
 * Asks the participant API to unfollow the given bib in the current event.
 */
package app.repository

import app.event.currentEventId

class FetchRankingContinuation(
    private val repository: ParticipantRepository,
    private val bib: Long
) {

    suspend fun execute() =
        repository.participantApi.unfollow(
            id = bib,
            eventId = currentEventId()
        )
}
