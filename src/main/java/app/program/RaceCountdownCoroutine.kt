/*
 * Keeps a program item's countdown label current. While the coroutine scope is active, it formats
 * the time left until the race start with the given unit suffixes and rewrites the label about
 * once per second.
 */
package app.program

import nu.veldezo.event_core.data.model.Race
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.runRaceCountdown(
    race: Race,
    host: ProgramItemViewHolder,
    daySuffix: Char,
    hourSuffix: Char,
    minuteSuffix: Char,
    secondSuffix: Char
) {
    while (this.isActive) {
        // Time left until the race starts, never below zero
        val remaining = Duration.between(ZonedDateTime.now(), race.startTime).takeIf {
            !it.isNegative
        } ?: Duration.ZERO
        host.binding.countdown.text =
            remaining.formatDuration(
                allowZero = false,
                hideInitialZeros = false,
                pattern = "%s$daySuffix %s$hourSuffix %s$minuteSuffix %s$secondSuffix"
            )
        // Cancelling the scope ends the loop, either at this delay or at the next isActive check.
        delay(1000L)
    }
}
