/*
 * Setting countries fills countryList and rebuilds both maps, which are one and the same
 * LinkedHashMap; forCode and its aliases read them and throw CountryDataException until countries
 * has been set. A lookup tries the alpha-2 map, then scans the list for an alpha-3 match, then
 * takes the world entry.
 */
package countries

import app.country.CountryInfo
import nl.quanoro.country_data.exception.CountryDataException
import nl.quanoro.country_data.model.Currency

/**
 * The country data that WorldInitializer loads at startup: every country sorted by name, indexed
 * by lower-case alpha-2 code, and the currencies by country. Codes are looked up by alpha-2 or
 * alpha-3 in any case; a code that matches no country gives the "xx" (world) entry.
 */
object CountryCodes {

    private const val UNKNOWN_CODE = "xx"

    @JvmField
    var currencies: Map<String, Currency> = emptyMap()

    /** Null until WorldInitializer has run. */
    @JvmField
    var countryList: List<CountryInfo>? = null

    /** Null until WorldInitializer has run. */
    @JvmField
    var countriesByCode: LinkedHashMap<String, CountryInfo>? = null

    @JvmField
    var codeMap: LinkedHashMap<String, CountryInfo>? = null

    var countries: List<CountryInfo>
        get() = countryList ?: emptyList()
        set(value) {
            countryList = value
            // Keys are lower-cased alpha-2 codes in list order; if two countries share a code, the
            // later one wins.
            countriesByCode = value.associateByTo(LinkedHashMap()) { it.alpha2.lowercase() }
            // Same map object, not a copy, so a change through either name shows in both.
            codeMap = countriesByCode
        }

    @JvmStatic
    fun forCode(code: String): CountryInfo {
        val byCode = countriesByCode
            ?: throw CountryDataException("You have to call World.init(getApplicationContext()) before this method.")
        val key = code.lowercase()
        // "AB" is looked up as "ab"; a three-letter code misses the map and falls to the alpha-3
        // scan, a linear pass over the list, before the xx fallback.
        return byCode[key]
            ?: countries.firstOrNull { it.alpha3.equals(code, ignoreCase = true) }
            ?: byCode[UNKNOWN_CODE]
            ?: throw CountryDataException("No country for code $code and no world entry ($UNKNOWN_CODE).")
    }

    @JvmStatic
    fun findByCode(code: String): CountryInfo = forCode(code)

    @JvmStatic
    fun findCountry(code: String): CountryInfo = forCode(code)

    @JvmStatic
    fun of(code: String): CountryInfo = forCode(code)

    @JvmStatic
    fun getCountryInfo(code: String): CountryInfo = forCode(code)

    @JvmStatic
    fun fromCountryCode(code: String): CountryInfo = forCode(code)

    @JvmStatic
    fun fromCode(code: String): CountryInfo = forCode(code)
}
