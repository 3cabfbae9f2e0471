/*
 * Holds a date range with a required start, an optional end and a preset flag.
 */
package nu.veldezo.event_core.feature.events_filter_map.filter

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class DateRange(
    @JvmField val start: ZonedDateTime,
    @JvmField val end: ZonedDateTime? = null,
    val isPreset: Boolean = false
)
