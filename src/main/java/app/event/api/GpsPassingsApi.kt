/*
 * Retrofit declaration that POSTs one GPS passing as the request body and expects no result.
 */
package app.event.api

import nu.veldezo.event_core.data.model.GpsPassing
import retrofit2.http.Body
import retrofit2.http.POST

public interface GpsPassingsApi {
    @POST("passings")
    public suspend fun sendPassings(@Body payload: GpsPassing)
}
