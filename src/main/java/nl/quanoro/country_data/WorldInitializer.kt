package nl.quanoro.country_data

import adapters.ContextAdapterFactory
import android.content.Context
import com.google.android.gms.measurement.internal.p0_2
import com.mylaps.eventapp.ljubljanamarathon.R
import app.country.CountryInfo
import fc.g_2
import l6.b_2
import nl.quanoro.country_data.model.Currency
import nl.quanoro.country_data.model.PostalCodeValidation
import util.ColorParser
import vi.j0_2
import world.CountryCodes
import world.CountryComparator
import xi.e_2

class WorldInitializer : b_2<Unit> {

    override fun a(): List<Class<out b_2<*>>> = emptyList()

    /**
     * Loads currencies, postal codes and countries from raw resources; a missing resource yields
     * an empty collection rather than an error.
     */
    override fun b(context: Context) {

        val moshi = j0_2(g_2(1).apply {
            c(ContextAdapterFactory(context))
        })

        val currencyType = p0_2.w0(List::class.java, Currency::class.java)
        val currencyJson = ColorParser.readRaw(context, R.raw.currencies)
        val currencies: List<Currency>? =
            if (currencyJson == null) null else moshi.b<List<Currency>>(currencyType, e_2.a, null).a(currencyJson)
        // associateBy keeps the last entry when two currencies share a country.
        CountryCodes.currencies = (currencies ?: emptyList()).associateBy { it.country }

        val postalCodeType = p0_2.w0(List::class.java, PostalCodeValidation::class.java)
        val postalCodeJson = ColorParser.readRaw(context, R.raw.postal_codes)
        val postalCodes: List<PostalCodeValidation>? =
            if (postalCodeJson == null) null else moshi.b<List<PostalCodeValidation>>(postalCodeType, e_2.a, null).a(postalCodeJson)
        (postalCodes ?: emptyList()).associateBy { it.country }

        val countryType = p0_2.w0(List::class.java, CountryInfo::class.java)
        val countryJson = ColorParser.readRaw(context, R.raw.countries)
        val countries: List<CountryInfo>? =
            if (countryJson == null) null else moshi.b<List<CountryInfo>>(countryType, e_2.a, null).a(countryJson)
        // Countries are stored sorted with CountryComparator(0), not in file order.
        CountryCodes.countries = (countries ?: emptyList()).sortedWith(CountryComparator(0))
    }
}
