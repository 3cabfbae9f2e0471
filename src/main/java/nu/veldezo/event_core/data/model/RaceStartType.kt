/*
 * A two-valued choice read from a race's start_type member, which Race requires and gives no
 * default.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * Whether times count from the gun or from crossing the start mat; the Json names are the wire values.
 */
enum class RaceStartType {
    @Json(name = "guntime") GUNTIME,
    @Json(name = "chiptime") CHIPTIME
}
