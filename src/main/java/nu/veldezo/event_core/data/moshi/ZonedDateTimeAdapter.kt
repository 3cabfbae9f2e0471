/*
 * Maps between nullable ISO offset date-time strings and ZonedDateTime using Moshi's
 * annotation-based adapter methods, and passes null through in both directions.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Date-times travel as ISO offset date-times, e.g. "2020-01-01T09:30:00+01:00"; the offset of the
 * text is kept.
 */
@Suppress("unused")
class ZonedDateTimeAdapter {

    @FromJson
    fun fromJson(dateTime: String?): ZonedDateTime? {
        return dateTime?.let {
            // Text that is malformed or has no offset makes parse throw DateTimeParseException,
            // and nothing here catches it.
            ZonedDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }
    }

    @ToJson
    fun toJson(dateTime: ZonedDateTime?): String? {
        return dateTime?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
