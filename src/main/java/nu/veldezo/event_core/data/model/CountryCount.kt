package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

import app.country.CountryInfo

/**
 * How many events there are in one country. Read and written by CountryCountJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class CountryCount(
    @JvmField val country: CountryInfo,
    @JvmField val count: Int,
)
