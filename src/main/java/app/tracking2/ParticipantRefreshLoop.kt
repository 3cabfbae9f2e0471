/*
 * Recomputes the participant's progress every second, after a first one-second wait, and writes it
 * into the shared reference so its holder always reads the latest value.
 */
package app.tracking2

import app.event.list.ParticipantStats
import nu.veldezo.event_core.data.model.Participant
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class ParticipantRefreshLoop(
    private val stateHolder: Ref.ObjectRef<ParticipantStats>,
    private val participant: Participant
) {
    suspend fun run() {
        delay(1.seconds)
        while (true) {
            stateHolder.element = participant.computeProgress()
            delay(1.seconds)
        }
    }
}
