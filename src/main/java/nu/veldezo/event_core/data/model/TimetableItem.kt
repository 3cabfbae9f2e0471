package nu.veldezo.event_core.data.model

import java.time.ZonedDateTime
import com.squareup.moshi.JsonClass

/**
 * Moshi generates TimetableItemJsonAdapter from this class; only icon may be null.
 */
@JsonClass(generateAdapter = true)
data class TimetableItem(
    val title: String,
    val subtitle: String,
    val time: ZonedDateTime,
    val icon: Icon?,
    val race_id: Int
)
