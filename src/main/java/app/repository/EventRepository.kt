package app.repository

import app.data.dao.EventDao3 as EventDao
import app.data.dao.MireRiaDao
import app.data.dao.FavouriteEventsCache
import app.event.api.EventsApi
import app.event.list.EventFilter
import app.event.list.FavouriteEventList
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.coroutineScope
import nu.veldezo.event_core.data.model.Event

/**
 * Keeps events and a local favourite-event cache in step with the events API; all writes go
 * through the DAOs passed in.
 */
class EventRepository(
    val eventsApi: EventsApi,
    val eventDao: EventDao,
    val overviewDao: MireRiaDao,
    val favouriteEventsCacheDao: FavouriteEventsCache,
    private val moshi: Moshi,
) {

    /**
     * Stores the fetched event, then appends it to the favourites cache; duplicates are not
     * filtered, so refreshing twice adds it twice.
     */
    suspend fun refreshEvent(id: Long) = eventsApi.getEvent(id).also { event ->
        saveEvent(event)
        addFavouriteEvent(event)
    }

    /**
     * Appends without de-duplication; a missing cache starts as an empty list, and -1 is always
     * passed as the second FavouriteEventList value.
     */
    suspend fun addFavouriteEvents(events: List<Event>) {
        val cached = favouriteEventsCacheDao.get()?.events?.toMutableList() ?: mutableListOf()
        cached.addAll(events)
        favouriteEventsCacheDao.save(FavouriteEventList(cached, -1))
    }

    /**
     * Saves the summary as the event, then drops every cached favourite with the same id.
     */
    suspend fun refreshEventSummary(id: Long) = eventsApi.getEventSummary(id).also { event ->
        saveEvent(event)
        removeFavouriteEvent(event)
    }

    suspend fun addFavouriteEvent(event: Event) {
        // Read, modify and save are separate calls, so concurrent callers can overwrite each
        // other's change.
        val cached = favouriteEventsCacheDao.get()?.events?.toMutableList() ?: mutableListOf()
        cached.add(event)
        favouriteEventsCacheDao.save(FavouriteEventList(cached, -1))
    }

    fun getEventObs(id: Long) = eventDao.getEventObs(id)

    suspend fun getEvent(id: Long) = eventDao.getEvent(id)

    suspend fun removeFavouriteEvent(event: Event) {
        val cached = favouriteEventsCacheDao.get()?.events?.toMutableList() ?: mutableListOf()
        // Matches by id only, so every entry with that id goes, and an absent id still rewrites
        // the cache unchanged.
        cached.removeIf { it.id == event.id }
        favouriteEventsCacheDao.save(FavouriteEventList(cached, -1))
    }

    /**
     * A null filter sends a null query; otherwise the filter is serialised to a JSON object
     * string.
     */
    suspend fun searchEvents(filter: EventFilter?) =
        filter?.let {
            // A date range becomes a list of its non-null ends, so with no end it holds only the
            // start.
            moshi.adapter<Map<String, Any?>>(
                Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
            ).toJson(
                mapOf(
                    "query" to filter.query,
                    "sport" to filter.sport,
                    "date" to filter.date?.let { listOfNotNull(it.start, it.end) },
                    "date_after" to filter.dateAfter,
                    "country" to filter.country,
                    "distance" to filter.distance,
                    "state" to filter.state,
                    "radius" to filter.radius,
                    "sort_by" to filter.sortBy,
                    "sort_desc" to filter.sortDesc
                ),
            )
        }.let { query ->
            coroutineScope { eventsApi.searchEvents(query) }
        }

    suspend fun saveEvents(events: List<Event>) =
        eventDao.saveAll(events)

    suspend fun saveEvent(event: Event) =
        eventDao.save(event)
}
