/*
 * Fetches one participant's replay passings in the current event, caches them with that
 * participant's id, and returns the fetched list.
 */
package app.repository

import app.event.currentEventId
import app.event.list.ParticipantPassings

class SaveListContinuation(
    private val repository: LivePassingRepository,
    private val participantId: Long
) {

    suspend fun execute(): List<Any> {
        val result = repository.livePassingApi.getReplayPassings(
            participantId,
            currentEventId()
        )
        val dao = repository.participantPassingsDao

        val cache = ParticipantPassings(
            participantId,
            result
        )
        // A failed fetch throws before this write, so the stored passings stay as they were.
        dao.insertParticipantPassings(cache)

        return result
    }
}
