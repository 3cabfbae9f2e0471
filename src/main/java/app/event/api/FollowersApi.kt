/*
 * Retrofit declarations for an event's followers. The first page comes from the event path, later
 * pages come through a cursor URL, and a DELETE removes one follower.
 */
package app.event.api

import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.shared.data.model.PagedCollection
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

public interface FollowersApi {
    @GET("events/{eventId}/followers")
    public suspend fun getFollowers(@Path("eventId") eventId: Long): PagedCollection<Follower>

    /**
     * The call returns Unit, so only a failure is visible: a non-2xx status is thrown as an
     * exception from the suspend call.
     */
    @DELETE("events/{eventId}/followers/{followerId}")
    public suspend fun removeFollower(@Path("eventId") eventId: Long, @Path("followerId") followerId: Long)

    @GET
    public suspend fun getFollowersPage(@Url cursor: String?): PagedCollection<Follower>
}
