/*
 * Retrofit declarations for an event's selfies: the overlays offered, a multipart upload, and the
 * deletion of one selfie.
 */
package app.event.api

import nu.veldezo.event_core.data.model.SelfieOverlay
import okhttp3.MultipartBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

public interface SelfiesApi {
    @GET("events/{eventId}/selfies/overlays")
    public suspend fun getSelfieOverlays(@Path("eventId") eventId: Long): List<SelfieOverlay>

    @Multipart
    @POST("events/{eventId}/selfies")
    public suspend fun uploadSelfies(@Part body: List<MultipartBody.Part>, @Path("eventId") eventId: Long)

    @DELETE("events/{eventId}/selfies/{id}")
    public suspend fun deleteSelfie(@Path("id") selfieId: Long, @Path("eventId") eventId: Long)
}
