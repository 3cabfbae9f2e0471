/*
 * Retrofit declaration of a single GET that lists countries grouped by continent, with the
 * continent sent as a query value.
 */
package app.event.api

import nu.veldezo.event_core.data.model.ContinentCountries
import retrofit2.http.GET
import retrofit2.http.Query

public interface CountriesApi {
    @GET("countries")
    public suspend fun getCountries(@Query(value = "continent") continent: String): List<ContinentCountries>
}
