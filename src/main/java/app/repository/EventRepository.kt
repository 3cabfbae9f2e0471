package app.repository

import app.data.dao.EventDao3 as EventDao
import app.data.dao.MireRiaDao
import app.data.dao.FavouriteEventsCache
import app.event.api.EventsApi
import app.event.list.EventFilter
import app.event.list.FavouriteEventsCache as FavouriteEventList
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.coroutineScope
import androidx.lifecycle.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import app.network2.Resource
import app.preferences.AppPreferences
import config.EventConfig
import nu.veldezo.shared.data.model.PagedCollection
import util.apiCall
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.MireRia
import nu.veldezo.event_core.data.model.SportCount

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

    /**
     * Sends the switch of the event's favourite state to the server and keeps the event it answers:
     * stored, and in the favourites cache while it is a favourite.
     */
    suspend fun toggleFavourite(event: Event): Event =
        (if (event.isFavorite) eventsApi.removeFavorite(event.id) else eventsApi.addFavorite(event.id)).also {
            saveEvent(it)
            removeFavouriteEvent(it)
            if (it.isFavorite) addFavouriteEvent(it)
        }

    fun getEventObs(id: Long) = eventDao.getEventObs(id)

    suspend fun getEvent(id: Long) = eventDao.getEvent(id)

    /** The stored event [id], updated whenever it changes; no id gives null. */
    fun getEvent(id: Long?): androidx.lifecycle.LiveData<Event?> =
        if (id == null) androidx.lifecycle.MutableLiveData(null) else getEventObs(id)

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

    /**
     * Adds a further page of events to the stored overview, each to the group of its state: running
     * events to today, coming ones to upcoming, finished ones to finished. Events a group already
     * holds are skipped; without a stored overview nothing is added.
     */
    suspend fun addEventsToOverview(events: List<Event>) {
        val overview: MireRia = overviewDao.getMireRia().first() ?: return
        fun extended(group: nu.veldezo.event_core.data.model.EventCategoryCollection, state: nu.veldezo.event_core.data.model.RaceState) =
            group.copy(items = group.items + events.filter { event -> event.state == state && group.items.none { it.id == event.id } })
        overviewDao.insert(
            overview.copy(
                today = extended(overview.today, nu.veldezo.event_core.data.model.RaceState.DURING),
                upcoming = extended(overview.upcoming, nu.veldezo.event_core.data.model.RaceState.BEFORE),
                finished = extended(overview.finished, nu.veldezo.event_core.data.model.RaceState.AFTER),
            )
        )
    }

    suspend fun saveEvent(event: Event) =
        eventDao.save(event)

    /**
     * The first page of events matching the search text, sent as the search filter JSON; a failed
     * request gives a failed Resource.
     */
    suspend fun fetchFilteredEvents(query: String?): Resource<PagedCollection<Event>> =
        apiCall { searchEvents(textFilter(query)) }

    /**
     * The page at the nextPage cursor, or the first page of the search when there is none.
     */
    fun getFilteredEvents(query: String?, nextPage: String?): Flow<PagedCollection<Any>> = flow {
        val page = if (nextPage != null) eventsApi.getEventsPage(nextPage) else searchEvents(textFilter(query))
        emit(PagedCollection<Any>(page.pagination, page.items))
    }

    /**
     * A build made for one event starts on it: while no event is selected yet, the configured
     * event id becomes the selected event.
     */
    fun initialize(config: EventConfig) {
        val eventId = config.eventId ?: return
        if (AppPreferences.getSelectedEventId() == null) {
            AppPreferences.defaultPreferences.edit().putLong("selected_event_id", eventId).apply()
        }
    }

    private fun textFilter(query: String?) =
        EventFilter(query = query)

    /** One event from the server, stored on arrival, as a Resource; a failed request gives a failed Resource. */
    suspend fun loadEvent(id: Long): Resource<Event> =
        apiCall { eventsApi.getEvent(id).also { saveEvent(it) } }

    /** All events, as a Resource; a failed request gives a failed Resource. */
    suspend fun getEvents(): Resource<PagedCollection<Event>> =
        apiCall { eventsApi.getEvents() }

    /** The events whose text matches query, as a Resource. */
    suspend fun searchEvents(query: String): Resource<PagedCollection<Event>> =
        apiCall { eventsApi.searchEvents(query) }

    /** The page of events at the cursor a previous page gave as its next link, as a Resource. */
    suspend fun loadPagedEvents(cursor: String): Resource<PagedCollection<Event>> =
        apiCall { eventsApi.getEventsPage(cursor) }

    /**
     * Fetches the events and stores those that start at or after [fromMillis] (epoch millis) or
     * have no start date, as a Resource of the stored ones.
     */
    suspend fun loadEvents(fromMillis: Long): Resource<List<Event>> =
        apiCall {
            eventsApi.getEvents().items
                .filter { event -> event.dateFrom?.let { it.toInstant().toEpochMilli() >= fromMillis } ?: true }
                .also { saveEvents(it) }
        }

    /** The [page]th page of events (1 is the first), as a Resource. */
    suspend fun loadPage(page: Int): Resource<PagedCollection<Event>> =
        apiCall { eventsApi.getEventsPage("events?page=$page") }

    /** The stored events overview; emits once one is stored and again on every later store. */
    fun getMireRia(): Flow<MireRia> = overviewDao.getMireRia().filterNotNull()

    /** The event counts per sport of the stored overview; waits until an overview is stored. */
    suspend fun getSports(): List<SportCount> = getMireRia().first().sports

    /**
     * Fetches the events overview and stores it with its events, as a Resource; a failed request
     * gives a failed Resource and leaves the stored overview as it was.
     */
    suspend fun fetchEvents(): Resource<MireRia> {
        overviewLoading.value = true
        try {
            return apiCall { MergeEventsLambda(this).invoke() }
        } finally {
            overviewLoading.value = false
        }
    }

    /** True while [fetchEvents] runs. */
    val overviewLoading = kotlinx.coroutines.flow.MutableStateFlow(false)

    /**
     * The event for the detail sheet: Loading, then the stored event whenever it changes. The
     * sheet's view model fetches the event with its details (EventDetailCallback kind 0), so no
     * summary is fetched here to overwrite them.
     */
    fun observeEvent(id: Long): androidx.lifecycle.LiveData<nu.veldezo.event_core.feature.event_detail.LoadState<Event>> =
        androidx.lifecycle.liveData {
            emit(nu.veldezo.event_core.feature.event_detail.LoadState.Loading)
            // an event not stored yet stays loading until its details are stored
            emitSource(getEventObs(id).map { it?.let { nu.veldezo.event_core.feature.event_detail.LoadState.Success(it) } ?: nu.veldezo.event_core.feature.event_detail.LoadState.Loading })
        }
    /** Adds one event to the stored overview, as [addEventsToOverview] does for a page. */
    suspend fun addEventToOverview(event: Event) = addEventsToOverview(listOf(event))

    /** Drops every entry with the event's id from the three groups of the stored overview. */
    suspend fun removeEventFromOverview(event: Event) {
        val overview: MireRia = overviewDao.getMireRia().first() ?: return
        fun without(group: nu.veldezo.event_core.data.model.EventCategoryCollection) =
            group.copy(items = group.items.filter { it.id != event.id })
        overviewDao.insert(
            overview.copy(
                today = without(overview.today),
                upcoming = without(overview.upcoming),
                finished = without(overview.finished),
            )
        )
    }

    companion object {
        /** Static forms of the loaders, as the Java continuations call them. */
        @JvmStatic
        suspend fun refreshEvent(repository: EventRepository, id: Long) = repository.refreshEvent(id)

        @JvmStatic
        suspend fun refreshEventSummary(repository: EventRepository, id: Long) = repository.refreshEventSummary(id)

        @JvmStatic
        suspend fun addEventsToOverview(repository: EventRepository, events: List<Event>) = repository.addEventsToOverview(events)
    }
}
