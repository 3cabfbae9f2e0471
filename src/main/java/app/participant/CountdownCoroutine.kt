/*
 * Emits the time left until the viewed participant's start into the LiveData scope once a second,
 * or null while no participant or start is known, and stops after emitting zero.
 */
package app.participant

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel
import java.time.Duration
import java.time.ZonedDateTime

suspend fun countdownCoroutine(
    collector: LiveDataScope<Duration?>,
    viewModel: ParticipantDetailViewModel
) {
    while (true) {
        // Countdown is based on the start property
        val d  = viewModel
            .participant
            .value
            ?.start
            ?.let { start ->
                Duration
                    .between(ZonedDateTime.now(), start)
                    .let { if (it.isNegative) null else it }
                    ?: Duration.ZERO
            }

        collector.emit(d)

        // Stop updating if duration is zero
        if (d == Duration.ZERO) {
            break
        } else {
            delay(1000L)
        }
    }
}
