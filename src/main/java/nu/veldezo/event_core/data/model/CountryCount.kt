package nu.veldezo.event_core.data.model

import app.country.CountryInfo

/**
 * How many events there are in one country. Read and written by CountryCountJsonAdapter.
 */
data class CountryCount(
    @JvmField val country: CountryInfo,
    @JvmField val count: Int,
)
