/*
 * Turns a minor-unit integer into a scaled BigDecimal, then formats it with either a currency
 * format or a plain number format.
 */
package app.ui.scroll

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Formats shop prices, given in the currency's minor unit (cents for EUR), as money text in the
 * device locale, e.g. 1250 EUR as "€12.50". A missing or unknown currency gives the plain amount.
 */
object PriceFormatter {

    @JvmStatic
    fun format(priceInclTax: Int?, currencyCode: String?): String? {
        if (priceInclTax == null) return null
        // Currency.getInstance throws for an unknown code; runCatching turns that into null, which
        // selects the plain number branch.
        val currency = currencyCode?.let { runCatching { Currency.getInstance(it) }.getOrNull() }
        // defaultFractionDigits is negative for currencies without minor units, so 2 is used then;
        // JPY has 0, so 1250 stays 1250.
        val digits = currency?.defaultFractionDigits?.takeIf { it >= 0 } ?: 2
        val amount = BigDecimal.valueOf(priceInclTax.toLong(), digits)
        val format = if (currency != null) {
            NumberFormat.getCurrencyInstance(Locale.getDefault()).also { it.currency = currency }
        } else {
            NumberFormat.getNumberInstance(Locale.getDefault()).also {
                it.minimumFractionDigits = digits
                it.maximumFractionDigits = digits
            }
        }
        return format.format(amount)
    }

    @JvmStatic
    fun formatPrice(priceInclTax: Int, currencyCode: String?): String? = format(priceInclTax, currencyCode)
}
