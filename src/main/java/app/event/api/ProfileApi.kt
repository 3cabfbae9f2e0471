/*
 * Retrofit declarations for the user's profile in two scopes: a global profile under profile, and
 * a per-event profile under events/{id}/profile. Writes send map bodies and answer with the
 * Profile. Avatars are uploaded as multipart parts.
 */
package app.event.api

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Profile
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

public interface ProfileApi {
    @GET("profile")
    public suspend fun getProfile(): Profile

    /**
     * POST and PATCH on the same path both send a map body and return the Profile.
     */
    @POST("profile")
    public suspend fun updateProfile(@Body body: Map<String, @JvmSuppressWildcards Any?>): Profile

    @PATCH("profile")
    public suspend fun patchProfile(@Body body: Map<String, @JvmSuppressWildcards Any?>): Profile

    /**
     * The call returns Unit, so a non-2xx status throws from the suspend call and success yields
     * nothing.
     */
    @DELETE("profile")
    public suspend fun deleteProfile()

    @GET("profile/events")
    public suspend fun getProfileEvents(): List<Event>

    /**
     * The part name string also carries a filename of avatar.jpg, which Retrofit copies into the
     * Content-Disposition header it builds from that name. The RequestBody supplies the bytes and
     * the content type.
     */
    @Multipart
    @POST("profile/avatar")
    public suspend fun uploadAvatar(@Part(value = "avatar\"; filename=\"avatar.jpg\"") avatar: RequestBody): Profile

    @GET("events/{id}/profile")
    public suspend fun getEventProfile(@Path("id") eventId: Long): Profile

    @POST("events/{id}/profile")
    public suspend fun postEventProfile(@Body body: Map<String, @JvmSuppressWildcards Any?>, @Path("id") eventId: Long): Profile

    @PATCH("events/{id}/profile")
    public suspend fun updateProfileEventSettings(@Body body: Map<String, @JvmSuppressWildcards Any?>, @Path("id") eventId: Long): Profile

    @Multipart
    @POST("events/{id}/profile/avatar")
    public suspend fun uploadEventAvatar(@Part(value = "avatar\"; filename=\"avatar.jpg\"") avatarFile: RequestBody, @Path("id") eventId: Long): Profile

    /**
     * This PUT has no body; the event id in the path alone selects which event profile to unlink.
     */
    @PUT("events/{id}/profile/unlink")
    public suspend fun unlinkEventProfile(@Path("id") eventId: Long): Profile

    /**
     * Activity comes back as ListUpdate items, the type whose Featured form EventsApi uses for the
     * featured feed.
     */
    @GET("events/{id}/profile/activity")
    public suspend fun getEventActivity(@Path("id") eventId: Long): List<ListUpdate>

    /**
     * Links the saved unique identifier to the profile, so a device whose profile was forbidden
     * gets it back.
     */
    @POST("profile/identifier")
    public suspend fun addIdentifier(@Body body: Map<String, @JvmSuppressWildcards Any?>): Profile
}
