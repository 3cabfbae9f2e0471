package app.countrylist

import app.network2.Resource
import app.repository.CountryRepository
import nu.veldezo.event_core.data.model.Continent
import nu.veldezo.event_core.data.model.ContinentCountries
import util.apiCall

/**
 * Loads the countries of one continent from the backend; a failed request comes back as a failed
 * Resource instead of throwing. The API names the continent by its key, such as "north_america".
 */
suspend fun CountryRepository.getCountriesByContinent(continent: Continent): Resource<List<ContinentCountries>> =
    apiCall { countryApi.getCountries(continent.key) }
