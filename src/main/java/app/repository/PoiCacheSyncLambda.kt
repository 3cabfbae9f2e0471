package app.repository

import app.event.DrawableIcons
import nu.veldezo.event_core.data.model.PoiCache

/**
 * Fetches race markers for the event and caches them as its POI list.
 */
class PoiCacheSyncLambda(
    private val repository: RaceRepository,
    private val eventId: Long,
)  {

    /**
     * Returns the fetched markers after saving them.
     */
    suspend operator fun invoke() =
        repository.raceApi.getRaceMarkers(eventId, DrawableIcons.current()).also { list ->
            repository.poiCacheDao.save(PoiCache(eventId = eventId, pois = list))
        }
}
