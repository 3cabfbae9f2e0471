/*
 * Moshi adapter between country codes in JSON and CountryInfo entries, found by searching the
 * loaded country list.
 */
package nl.quanoro.country_data.moshi

import app.country.CountryInfo
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import countries.CountryCodes

/**
 * Reads a country from its ISO code as it appears in the API (alpha-2 or alpha-3, any case) and
 * writes it back as its alpha-2 code. An unknown code reads as null.
 */
class CountryAdapter {

    @FromJson
    fun fromJson(code: String?): CountryInfo? {
        if (code.isNullOrBlank()) return null
        // A linear scan where the first match wins; if the country list is empty, every code reads
        // as null.
        return CountryCodes.countries.firstOrNull {
            it.alpha2.equals(code, ignoreCase = true) || it.alpha3.equals(code, ignoreCase = true)
        }
    }

    @ToJson
    fun toJson(country: CountryInfo?): String? = country?.alpha2
}
