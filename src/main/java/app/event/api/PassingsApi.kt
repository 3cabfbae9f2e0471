/*
 * Retrofit declarations for passings: the replay passings of one participant, and the last live
 * passings of followed participants in an event.
 */
package app.event.api

import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.ReplayPassing
import retrofit2.http.GET
import retrofit2.http.Path

public interface PassingsApi {
    @GET("events/{eventId}/participants/{id}/passings")
    public suspend fun getReplayPassings(@Path("id") participantId: Long, @Path("eventId") eventId: Long): List<ReplayPassing>

    @GET("events/{eventId}/following/passings/last")
    public suspend fun getLivePassings(@Path("eventId") eventId: Long): List<LivePassing>
}
