/*
 * A formatter chosen by id and used as a plain function value.
 */
package formatters

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Turns a date into the text shown for it; [id] selects the form. Id 10 is the short localized
 * date of the custom date range field (as the date filter rows show their dates).
 */
class DateTextFormatter(val id: Int) : (ZonedDateTime) -> CharSequence {

    override fun invoke(date: ZonedDateTime): CharSequence = when (id) {
        // FormatStyle.SHORT follows the default locale and uses the date's own fields without
        // converting its zone. Any id other than 10 throws only when invoked, not at construction.
        10 -> date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
        else -> throw IllegalArgumentException("No date format with id $id")
    }
}
