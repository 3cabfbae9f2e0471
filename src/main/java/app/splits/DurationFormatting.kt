/*
 * Formats a Duration from its absolute whole seconds and puts the sign in front last.
 */
package app.splits

import java.time.Duration
import java.util.Locale

/**
 * The duration as clock time: "1:02:03" with hours, "2:03" under an hour, or hours and minutes
 * only ("1:02") without seconds. A negative duration starts with "-"; with showSign a positive one
 * starts with "+".
 */
fun Duration.formatDuration(showSeconds: Boolean = true, showSign: Boolean = false): String {
    // Nanoseconds are dropped, e.g. 125.9 s counts as 125 s. For 3723 s this gives 1 h, 2 min and
    // 3 s, so "1:02:03", or "1:02" without seconds.
    val total = abs().seconds
    val hours = total / 3600
    val minutes = (total % 3600) / 60
    val seconds = total % 60
    val clock = when {
        // Locale.ROOT keeps ASCII digits whatever the device locale.
        !showSeconds -> String.format(Locale.ROOT, "%d:%02d", hours, minutes)
        hours > 0 -> String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
        else -> String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
    }
    val sign = when {
        // Negative wins over showSign: -125 s gives "-2:05" even when showSign is set.
        isNegative -> "-"
        showSign -> "+"
        else -> ""
    }
    return sign + clock
}
