package app.repository

import app.event.DrawableIcons
import nu.veldezo.event_core.data.model.Race

/**
 * Fetches the race for an event and stores it.
 */
class RaceSyncLambda(
    private val repository: RaceRepository,
    private val eventId: Long,
)  {

    /** The form the share result load builds it in; the completion is not used. */
    constructor(repository: RaceRepository, eventId: Long, completion: kotlin.coroutines.Continuation<*>?) : this(repository, eventId)

    suspend operator fun invoke(): Race {

        // The returned race is the one just saved.
        return repository.raceApi.getRace(eventId, DrawableIcons.current()).also { race ->
            repository.raceDao.save(race)
        }
    }
}
