/*
 * Retrofit declaration of a single suspending GET that returns the contact info of an event.
 */
package app.event.api

import nu.veldezo.event_core.data.model.ContactInfo
import retrofit2.http.GET
import retrofit2.http.Path

public interface ContactInfoApi {
    @GET("events/{eventId}/contact")
    public suspend fun getContactInfo(@Path("eventId") eventId: Long): ContactInfo
}
