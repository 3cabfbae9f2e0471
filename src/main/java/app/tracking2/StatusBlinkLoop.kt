/*
 * Does a single blink step: for a pause marker style it forces the state to true and returns,
 * otherwise it waits five seconds and toggles it.
 */
package app.tracking2

import app.event.list.PauseIndicator
import nu.veldezo.event_core.data.model.Participant
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

class StatusBlinkLoop(
    private val participant: Participant,
    private val blinkState: MutableState<Boolean>
) {
    suspend fun run() {
        if (participant.getMarkerStyle() is PauseIndicator) {
            if (!blinkState.value) {
                blinkState.value = true
            }
            return
        }
        delay(5000L)
        blinkState.value = !blinkState.value
    }
}
