/*
 * Retrofit declarations for the races of an event: the list of races, one race with route,
 * timelines and register URL included, and that race's markers.
 */
package app.event.api

import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

public interface RacesApi {
    @GET("events/{eventId}/races")
    public suspend fun getEventRaces(@Path("eventId") eventId: Long): List<Race>

    @GET("events/{eventId}/races/{id}?include=route,timelines,register_url")
    public suspend fun getRace(@Path("id") raceId: Long, @Path("eventId") eventId: Long): Race

    @GET("events/{eventId}/races/{id}/markers")
    public suspend fun getRaceMarkers(@Path("id") raceId: Long, @Path("eventId") eventId: Long): List<Poi>

    /**
     * This uses the same path as getEventRaces, with an optional include. At the default null,
     * Retrofit omits it and the request matches getEventRaces.
     */
    @GET("events/{eventId}/races")
    public suspend fun getRaces(@Path("eventId") eventId: Long, @Query(value = "include") include: String? = null): List<Race>
}
