/*
 * A timetable entry with title, subtitle, time, optional icon and race id, serialized through
 * TimetableItemJsonAdapter.
 */
package nu.veldezo.event_core.data.model

import java.time.ZonedDateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimetableItem(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val time: ZonedDateTime,
    @JvmField val icon: Icon?,
    val race_id: Int
)
