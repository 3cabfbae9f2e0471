/*
 * Retrofit declaration of a single GET that returns an event's sponsors grouped by category.
 */
package app.event.api

import nu.veldezo.event_core.data.model.SponsorCategory
import retrofit2.http.GET
import retrofit2.http.Path

public interface SponsorsApi {
    @GET("events/{id}/sponsors")
    public suspend fun getSponsors(@Path("id") eventId: Long): List<SponsorCategory>
}
