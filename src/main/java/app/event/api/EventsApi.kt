/*
 * Retrofit declarations for the event list and for single events. First pages of events come from
 * fixed paths, and later pages are fetched by passing a cursor URL to getEventsPage. Adding or
 * removing a favourite is a POST that returns the updated Event. A single event can be fetched
 * bare, with extra fields named in an include query, as an explore header or as its featured feed.
 */
package app.event.api

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.MireRia
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.shared.data.model.PagedCollection
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

public interface EventsApi {
    @GET("events")
    public suspend fun getEvents(): PagedCollection<Event>

    @GET("events/overview")
    public suspend fun getMireRia(): MireRia

    /**
     * This uses the same path as getEvents, with itemsPerPage capping the page size; a limit of 5
     * asks for at most five events.
     */
    @GET("events")
    public suspend fun getLimitedEvents(@Query(value = "itemsPerPage") limit: Int): PagedCollection<Event>

    /**
     * Retrofit leaves a null query value out of the URL, so a null search carries no q parameter
     * at all.
     */
    @GET("events/search")
    public suspend fun searchEvents(@Query(value = "q") query: String?): PagedCollection<Event>

    @GET
    public suspend fun getEventsPage(@Url cursor: String?): PagedCollection<Event>

    @GET("events/favorites")
    public suspend fun getFavoriteEvents(): PagedCollection<Event>

    /**
     * The filters arrive already encoded as one string, and null drops that parameter, while
     * itemsPerPage is always sent.
     */
    @GET("events")
    public suspend fun getFilteredEvents(
        @Query(value = "filters") encodedFilters: String?,
        @Query(value = "itemsPerPage") resultsPerPage: Int,
    ): PagedCollection<Event>

    /**
     * Both favourite calls answer with the Event, so the caller can read its new state from the
     * response.
     */
    @POST("events/favorites/{id}/add")
    public suspend fun addFavorite(@Path("id") eventId: Long): Event

    @POST("events/favorites/{id}/remove")
    public suspend fun removeFavorite(@Path("id") eventId: Long): Event

    @GET("events/{id}")
    public suspend fun getEvent(@Path("id") eventId: Long): Event

    @GET("events/{id}?include=application,register_url,website,active_runner_count")
    public suspend fun getEventDetails(@Path("id") eventId: Long): Event

    @GET("events/{id}/explore")
    public suspend fun getEventExplore(@Path("id") eventId: Long): ExploreHeaderComponent

    @GET("events/{id}/featured")
    public suspend fun getEventFeed(@Path("id") eventId: Long): List<ListUpdate.Featured>

    /**
     * The same details, asked for on behalf of the selected event, whose id goes as a query.
     */
    @GET("events/{id}?include=application,register_url,website,active_runner_count")
    public suspend fun getEventDetails(@Path("id") eventId: Long, @Query(value = "selected_event_id") selectedEventId: Long): Event

    /**
     * The short form of the event (no includes), used to refresh an event in the overview.
     */
    @GET("events/{id}/summary")
    public suspend fun getEventSummary(@Path("id") eventId: Long): Event
}
