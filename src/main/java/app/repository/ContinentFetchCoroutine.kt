/*
 * Requests the countries of a continent from the country API, passing only its key.
 */
package app.repository

import nu.veldezo.event_core.data.model.Continent

object ContinentFetchCoroutine {

    suspend fun fetchCountries(
        countryRepo: CountryRepository,
        continent: Continent
    ) = countryRepo.countryApi.getCountries(
        continent.key
    )
}
