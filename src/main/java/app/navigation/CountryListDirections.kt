/*
 * Reading value forces this holder object to initialise; the number is always 0.
 */
package app.navigation

/**
 * Holder of the country list's directions, like [GlobalDirections]: reading [value] loads it
 * before a direction from the list is built.
 */
object CountryListDirections {
    @JvmField
    val value: Int = 0
}
