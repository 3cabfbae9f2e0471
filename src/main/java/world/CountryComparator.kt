/*
 * Sorts CountryInfo values; kind is fixed for each instance.
 */
package world

import app.country.CountryInfo

/**
 * Orders countries for display. Kind 0 sorts by country name, ignoring case; any other kind sorts
 * by the alpha-2 code.
 */
class CountryComparator(private val kind: Int) : Comparator<CountryInfo> {

    override fun compare(a: CountryInfo, b: CountryInfo): Int = when (kind) {
        // Name order ignores case, so "chad" and "Chad" compare equal; code order is
        // case-sensitive.
        0 -> a.name.compareTo(b.name, ignoreCase = true)
        else -> a.alpha2.compareTo(b.alpha2)
    }
}
