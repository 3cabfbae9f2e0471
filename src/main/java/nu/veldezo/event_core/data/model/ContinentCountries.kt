package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * The countries of one continent with their event counts, as listed by the countries API.
 */
@JsonClass(generateAdapter = true)
data class ContinentCountries(
    @JvmField val continent: Continent,
    @JvmField val countries: List<CountryCount>,
)
