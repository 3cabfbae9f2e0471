/*
 * Runs as an androidx.startup initializer with no dependencies and loads three bundled raw JSON
 * resources through a Moshi instance that also carries a ContextAdapterFactory built from the
 * given context. Each resource is parsed into a list of its model type. When a resource's text
 * comes back null, nothing is parsed and the result falls back to an empty list. Currencies are
 * indexed by country into CountryCodes.currencies. Countries are sorted with CountryComparator
 * before being stored in CountryCodes.countries.
 */
package nl.quanoro.country_data

import adapters.ContextAdapterFactory
import android.content.Context
import com.google.android.gms.measurement.internal.p0_2
import com.mylaps.eventapp.ljubljanamarathon.R
import app.country.CountryInfo
import com.squareup.moshi.Moshi.Builder
import androidx.startup.Initializer
import nl.quanoro.country_data.model.Currency
import nl.quanoro.country_data.model.PostalCodeValidation
import util.ColorParser
import com.squareup.moshi.Moshi
import countries.CountryCodes
import world.CountryComparator
import com.squareup.moshi.internal.Util

class WorldInitializer : Initializer<Unit> {

    /**
     * With an empty dependency list, the startup library can run this initializer without creating
     * any other initializer first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {

        val moshi = Moshi.Builder().apply {
            add(ContextAdapterFactory(context))
        }.build()

        val currencyType = p0_2.w0(List::class.java, Currency::class.java)
        val currencyJson = ColorParser.readRaw(context, R.raw.currencies)
        val currencies: List<Currency>? =
            if (currencyJson == null) null else moshi.adapter<List<Currency>>(currencyType, Util.NO_ANNOTATIONS, null).fromJson(currencyJson)
        // If the JSON lists the same country twice, associateBy keeps the later entry, so the last
        // currency for that country wins.
        CountryCodes.currencies = (currencies ?: emptyList()).associateBy { it.country }

        val postalCodeType = p0_2.w0(List::class.java, PostalCodeValidation::class.java)
        val postalCodeJson = ColorParser.readRaw(context, R.raw.postal_codes)
        val postalCodes: List<PostalCodeValidation>? =
            if (postalCodeJson == null) null else moshi.adapter<List<PostalCodeValidation>>(postalCodeType, Util.NO_ANNOTATIONS, null).fromJson(postalCodeJson)
        (postalCodes ?: emptyList()).associateBy { it.country }

        val countryType = p0_2.w0(List::class.java, CountryInfo::class.java)
        val countryJson = ColorParser.readRaw(context, R.raw.countries)
        val countries: List<CountryInfo>? =
            if (countryJson == null) null else moshi.adapter<List<CountryInfo>>(countryType, Util.NO_ANNOTATIONS, null).fromJson(countryJson)
        CountryCodes.countries = (countries ?: emptyList()).sortedWith(CountryComparator(0))
    }
}
