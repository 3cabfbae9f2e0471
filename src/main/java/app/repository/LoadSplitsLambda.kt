package app.repository

import app.event.list.ParticipantMultiSportStats
import app.icons.DrawableIcons

internal class LoadSplitsLambda(private val repository: ParticipantRepository, private val eventId: Long) {

    /** The form the participant screen builds: event id, an unused continuation slot, then the repository. */
    constructor(eventId: Long, continuation: kotlin.coroutines.Continuation<*>?, repository: ParticipantRepository) :
        this(repository, eventId)
    /**
     * Fetches stats, stores them under eventId, then returns them. If the fetch throws, nothing is
     * inserted.
     */
    suspend operator fun invoke(): List<*> {
        val stats = repository.participantApi.getStats(eventId, DrawableIcons.raceUpdates())
        repository.statsDao.insert(ParticipantMultiSportStats(eventId, stats))
        return stats
    }
}
