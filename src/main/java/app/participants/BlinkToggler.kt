/*
 * Each call either flips a shared Compose visibility flag after a five-second wait, or, for a
 * participant whose status indicator is a PauseIndicator, turns the flag on at once.
 */
package app.participants

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.Participant
import app.event.list.PauseIndicator

internal class BlinkToggler(
    private val participant: Participant,
    private val currentVisibility: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (participant.statusIndicator() is PauseIndicator) {
            // This indicator does not blink; keep it shown
            if (!currentVisibility.value) currentVisibility.value = true
            return
        }

        delay(5000L)
        // One call makes only one flip, so a steady blink needs the caller to invoke this again.
        currentVisibility.value = !currentVisibility.value
    }
}
