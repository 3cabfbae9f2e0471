/*
 * Suspending loop that, about once a second while its scope is active, passes the time left until
 * the deadline and a CountdownListener for the holder to c_2.I. Once the time left reaches zero,
 * it cancels the scope, and the loop ends.
 */
package app.viewholder

import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class CounterUpdateCoroutine(
    private val deadline: ZonedDateTime,
    private val target: BindingHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // Time left until the deadline, never below zero
            val remaining = Duration.between(ZonedDateTime.now(), deadline)
                .takeIf { !it.isNegative } ?: Duration.ZERO

            kotlin.reflect.jvm.internal.impl.types.c_2.I(remaining, CountdownListener(target), false)

            if (remaining == Duration.ZERO) {
                // Deadline reached: stop the whole scope
                scope.cancel(null)
                // After cancel, isActive is false, so continue leaves the loop without waiting out
                // another delay.
                continue
            }
            delay(1000L)
        }
    }
}
