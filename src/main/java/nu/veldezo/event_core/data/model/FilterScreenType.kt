/*
 * Gives the four screens that a filter option's screen_type can name, which Moshi matches against
 * the lowercase Json names.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * Screen a filter button opens; the Json names are the wire values.
 */
enum class FilterScreenType {
    @Json(name = "locations") LOCATIONS,
    @Json(name = "sports") SPORTS,
    @Json(name = "dates") DATES,
    @Json(name = "distances") DISTANCES
}
