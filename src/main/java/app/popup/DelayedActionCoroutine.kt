package app.popup

import app.actions.ActionDelegate
import app.actions.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedActionCoroutine(
    private val delaySeconds: Int,
    private val target: Repository,
    private val action: ActionDelegate
) : suspend (CoroutineScope) -> Unit {

    /**
     * Waits the given number of seconds, then moves the target to 1.0
     * using the given spec.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Seconds are multiplied by a Long, so the delay is computed in Long and cannot overflow
        // Int; 3 gives 3000 ms.
        delay(delaySeconds * 1000L)
        target.animateTo(1.0f, action)
    }
}
