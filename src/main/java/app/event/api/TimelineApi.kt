/*
 * Retrofit declarations for an event's timeline: the first part is fetched by event id and later
 * parts from a cursor URL, both as a Timeline.
 */
package app.event.api

import nu.veldezo.event_core.data.model.Timeline
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

public interface TimelineApi {
    @GET("events/{id}/timeline")
    public suspend fun getTimeline(@Path("id") eventId: Long): Timeline

    @GET
    public suspend fun getTimelinePage(@Url cursor: String?): Timeline
}
