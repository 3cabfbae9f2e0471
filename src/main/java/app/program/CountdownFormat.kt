/*
 * Splits a Duration into four units and fills them into a format pattern, blanking leading zero
 * units on request.
 */
package app.program

import java.time.Duration

/**
 * The duration as days, hours, minutes and seconds filled into [pattern] in that order (four
 * "%s"), e.g. "1d 2h 3m 4s". With [hideInitialZeros] leading units that are zero are left empty;
 * without [allowZero] a zero duration gives an empty text.
 */
fun Duration.formatDuration(allowZero: Boolean, hideInitialZeros: Boolean, pattern: String): String {
    if (!allowZero && isZero) return ""
    // Example: 26h 3m 4s gives 1, 2, 3, 4, because each smaller unit is taken modulo its range.
    val parts = listOf(toDays(), toHours() % 24, toMinutes() % 60, seconds % 60)
    var leading = hideInitialZeros
    // With hiding on, 3m 4s gives "", "", "3", "4"; after the first nonzero unit, zeros print as
    // "0".
    val values = parts.map { value ->
        if (leading && value == 0L) {
            ""
        } else {
            leading = false
            value.toString()
        }
    }
    return String.format(pattern, *values.toTypedArray())
}
