/*
 * Converts between LocalDate and offset date-time strings: parsing shifts the instant to UTC
 * before taking the date, and writing emits midnight UTC with a Z offset.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@Suppress("unused")
class LocalDateAdapter {

    @FromJson
    fun fromJson(dateTime: String?): LocalDate? {
        return dateTime?.let{
            // For example, 23:30 at offset -02:00 is 01:30 UTC on the next day, so that next day
            // is returned; a string without an offset fails to parse.
            ZonedDateTime.parse(
                it,
                DateTimeFormatter.ISO_OFFSET_DATE_TIME
            ).withZoneSameInstant(
                ZoneOffset.UTC
            ).toLocalDate()
        }
    }

    @ToJson
    fun toJson(date: LocalDate?): String? {
        return date?.atStartOfDay(
            ZoneOffset.UTC,
        )?.format(
            DateTimeFormatter.ISO_OFFSET_DATE_TIME,
        )
    }
}
