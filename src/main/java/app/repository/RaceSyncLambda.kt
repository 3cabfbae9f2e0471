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

    suspend operator fun invoke(): Race {

        // The returned race is the one just saved.
        return repository.raceApi.getRace(eventId, DrawableIcons.current()).also { race ->
            repository.raceDao.save(race)
        }
    }
}
