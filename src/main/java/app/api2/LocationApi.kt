/*
 * Declares a Retrofit call that uploads a location's image as multipart and returns the updated
 * Location.
 */
package app.api2

import nu.veldezo.shared.data.network.Enveloped
import nu.veldezo.sportid.data.model.Location
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface LocationApi {
    /**
     * The part name embeds a filename, so the server receives a file field named image with file
     * name image.jpg.
     */
    @Multipart
    @Enveloped
    @POST("v1/locations/{id}/update")
    suspend fun uploadLocationImage(
        @Path("id") id: Long,
        @Part("image\"; filename=\"image.jpg\"") image: RequestBody
    ): Location
}
