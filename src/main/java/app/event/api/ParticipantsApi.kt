/*
 * Retrofit declarations for participants and for following within events. Listing and search go
 * through getParticipants, and its later pages are fetched by cursor URL. Follow, unfollow, start,
 * stop, pause, resume and patch each return the Participant as the server now holds it. Most
 * writes take a free-form map body, so the caller chooses the keys sent. The pincode, GPS and
 * live-passing calls sit under participants/{id} with no event id.
 */
package app.event.api

import nu.veldezo.event_core.data.model.FollowingResponse
import nu.veldezo.event_core.data.model.MultiSportStatsItem
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SportSplits
import nu.veldezo.shared.data.model.PagedCollection
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

public interface ParticipantsApi {
    @GET
    public suspend fun getParticipantsPage(@Url cursor: String?): PagedCollection<Participant>

    /**
     * Both query parameters default to null, and Retrofit omits null queries, so
     * getParticipants(7) requests events/7/participants with neither query nor race_id.
     */
    @GET("events/{eventId}/participants")
    public suspend fun getParticipants(@Path("eventId") eventId: Long, @Query(value = "query") searchQuery: String? = null, @Query(value = "race_id") raceId: Long? = null): PagedCollection<Participant>

    /**
     * Without arguments this reads following across events, with each event included by the fixed
     * query. The overload below is limited to one event.
     */
    @GET("following?include=event")
    public suspend fun getFollowing(): FollowingResponse

    /**
     * include is passed through as given, and null leaves it out of the URL.
     */
    @GET("events/{eventId}/following")
    public suspend fun getFollowing(@Path("eventId") eventId: Long, @Query(value = "include") include: String?): FollowingResponse

    /**
     * The followed id goes in the path and any extra options go in the map body.
     */
    @POST("events/{eventId}/following/{id}/follow")
    public suspend fun followEvent(@Path("id") followingId: Long, @Path("eventId") eventId: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Participant

    @POST("events/{eventId}/following/{id}/unfollow")
    public suspend fun unfollow(@Path("id") id: Long, @Path("eventId") eventId: Long): Participant

    /**
     * Start, stop, pause and resume share one shape: a POST to an action path under the
     * participant, with a map body, answered by the updated Participant.
     */
    @POST("events/{eventId}/participants/{id}/start")
    public suspend fun startParticipant(@Path("id") participantId: Long, @Path("eventId") eventId: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Participant

    @POST("events/{eventId}/participants/{id}/stop")
    public suspend fun stopParticipant(@Path("id") participantId: Long, @Path("eventId") eventId: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Participant

    @POST("events/{eventId}/participants/{id}/pause")
    public suspend fun pauseParticipant(@Path("id") participantId: Long, @Path("eventId") eventId: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Participant

    @POST("events/{eventId}/participants/{id}/resume")
    public suspend fun resumeParticipant(@Path("id") participantId: Long, @Path("eventId") eventId: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Participant

    /**
     * PATCH sends only the entries present in the map.
     */
    @PATCH("events/{eventId}/participants/{id}")
    public suspend fun updateParticipant(@Path("id") participantId: Long, @Path("eventId") eventId: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Participant

    @GET("events/{eventId}/participants/{id}")
    public suspend fun getParticipant(@Path("id") participantId: Long, @Path("eventId") eventId: Long): Participant

    @GET("events/{eventId}/participants/{id}/splits")
    public suspend fun getSplits(@Path("id") participantId: Long, @Path("eventId") eventId: Long): List<SportSplits>

    @GET("events/{eventId}/participants/{id}/stats")
    public suspend fun getStats(@Path("id") participantId: Long, @Path("eventId") eventId: Long): List<MultiSportStatsItem>

    /**
     * Sends the pincode of the participant; a null pincode asks the server to send one.
     */
    @POST("participants/{id}/pincode")
    public suspend fun postPincode(@Path("id") participantId: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Participant

    /**
     * This call is not scoped to an event: only the participant id is in the path, and the GPS
     * setting travels in the map body.
     */
    @PATCH("participants/{id}/gps")
    public suspend fun updateGpsEnabled(@Path("id") participantId: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Participant

    /**
     * The details of the live passing go in the map body, and the response is the Participant.
     */
    @POST("participants/{id}/live-passings")
    public suspend fun livePassing(@Path("id") participantId: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Participant
}
