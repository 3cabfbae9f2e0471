/*
 * Invoking this fetches one event's timetable for the current drawable icons and caches it before
 * returning the list.
 */
package app.repository

import app.event.list.TimetableCache
import app.event.DrawableIcons
class PoiListSyncLambda(
    private val repository: TimetableRepository,
    private val eventId: Long,
)  {

    suspend operator fun invoke() = syncPoiList(eventId)

    /**
     * The also block returns the fetched list unchanged once it is saved to the timetable cache
     * under eventId.
     */
    private suspend fun syncPoiList(eventId: Long) =
        repository.timetableApi.getTimetable(eventId, DrawableIcons.current()).also { list ->
            repository.timetableCacheDao.save(TimetableCache(eventId, list))
        }
}
