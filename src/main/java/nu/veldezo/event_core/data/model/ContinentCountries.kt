package nu.veldezo.event_core.data.model

import app.country.CountryInfo
import com.squareup.moshi.JsonClass

/**
 * The countries of one continent, as listed by the countries API.
 */
@JsonClass(generateAdapter = true)
data class ContinentCountries(
    @JvmField val continent: Continent,
    @JvmField val countries: List<CountryInfo>,
)
