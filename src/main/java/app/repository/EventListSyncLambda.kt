package app.repository

import app.event.list.ParticipantSplits
import app.event.DrawableIcons
/**
 * Fetches an event's splits and caches them under that event id.
 */
class EventListSyncLambda(
    private val repository: ParticipantRepository,
    private val eventId: Long,
) {

    /** The form the participant screen builds: event id, an unused continuation slot, then the repository. */
    constructor(eventId: Long, continuation: kotlin.coroutines.Continuation<*>?, repository: ParticipantRepository) :
        this(repository, eventId)

    suspend operator fun invoke() = syncEventList(eventId)

    /**
     * The fetched list is returned after the save completes.
     */
    private suspend fun syncEventList(eventId: Long) =
        repository.participantApi.getSplits(eventId, DrawableIcons.current()).also { list ->
            repository.participantSplitsDao.save(ParticipantSplits(eventId, list))
        }
}
