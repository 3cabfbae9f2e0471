package app.repository

import app.event.DrawableIcons
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.PoiCache
import kotlin.coroutines.Continuation

/**
 * Fetches race markers for the event and caches them as its POI list.
 */
class PoiCacheSyncLambda(
    private val repository: RaceRepository,
    private val eventId: Long,
) : suspend () -> List<Poi> {

    /**
     * The form the compiled callers use, with the continuation of the coroutine that creates this
     * block; the block keeps no continuation of its own, so it is not stored.
     */
    constructor(repository: RaceRepository, eventId: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(repository, eventId)

    /**
     * Returns the fetched markers after saving them.
     */
    override suspend operator fun invoke(): List<Poi> =
        repository.raceApi.getRaceMarkers(eventId, DrawableIcons.current()).also { list ->
            repository.poiCacheDao.save(PoiCache(eventId = eventId, pois = list))
        }
}
