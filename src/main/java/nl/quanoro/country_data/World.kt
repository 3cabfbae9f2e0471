package nl.quanoro.country_data

import app.country.CountryInfo
import countries.CountryCodes

/**
 * Read access to the country data that WorldInitializer loads at startup.
 */
object World {

    /** Every known country, sorted by name; empty until WorldInitializer has run. */
    @JvmStatic
    fun getAllCountries(): List<CountryInfo> = CountryCodes.countries
}
