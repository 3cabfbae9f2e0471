/*
 * Writes the participant's recomputed progress into a shared Ref once a second, so whoever reads
 * the Ref gets a value refreshed each second.
 */
package app.participants

import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.Participant
import app.event.list.ParticipantStats

internal class ParticipantRefresher(
    private val result: Ref.ObjectRef<ParticipantStats>,
    private val participant: Participant
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Recompute the participant's progress once per second until cancelled
        while (true) {
            // Waiting before computing means the first new value lands one second after start, not
            // at once.
            delay(1.seconds)
            result.element = participant.computeProgress()
        }
    }
}
