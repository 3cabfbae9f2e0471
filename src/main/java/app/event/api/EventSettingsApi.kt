/*
 * Retrofit declarations that write an event's settings, either whole or in part, and return the
 * settings the server sends back.
 */
package app.event.api

import nu.veldezo.event_core.data.model.EventSettings
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

public interface EventSettingsApi {
    @PUT("events/{id}/settings")
    public suspend fun updateSettings(@Body body: EventSettings, @Path("id") eventId: Long): EventSettings

    @PATCH("events/{id}/settings")
    public suspend fun patchSettings(@Body body: Map<String, @JvmSuppressWildcards Any?>, @Path("id") eventId: Long): EventSettings
}
