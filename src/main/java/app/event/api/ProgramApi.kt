/*
 * Retrofit declaration of a single GET that returns the timetable of a race within an event.
 */
package app.event.api

import nu.veldezo.event_core.data.model.TimetableItem
import retrofit2.http.GET
import retrofit2.http.Path

public interface ProgramApi {
    @GET("events/{eventId}/races/{raceId}/program")
    public suspend fun getTimetable(@Path("raceId") raceId: Long, @Path("eventId") eventId: Long): List<TimetableItem>
}
