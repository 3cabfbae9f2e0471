/*
 * Publishes a Countdown of the time left until the given instant to the model's status source,
 * measured against UTC now and refreshed about once per second until the coroutine is cancelled or
 * the countdown reaches zero.
 */
package app.tracking2

import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlin.reflect.jvm.internal.impl.types.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel

suspend fun CoroutineScope.gpsCountdownLoop(time: ZonedDateTime, model: GpsTrackingViewModel) {
    while (isActive) {
        var duration = Duration.between(ZonedDateTime.now(ZoneOffset.UTC), time)
        // A remaining time that fails the check is published as zero
        if (c_2.u(duration)) {
            duration = Duration.ZERO
        }
        val it = model.statusSource
        val value = Countdown(duration)
        it.l(value)
        // Zero is published before this exit, so a countdown that runs out always ends on a zero
        // value.
        if (duration.isZero) break
        delay(1000L)
    }
}
