/*
 * Refreshes a replay holder's status once a second until the calling coroutine is cancelled.
 */
package app.replay5

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import nu.veldezo.event_core.data.model.ReplayPassing
import kotlin.coroutines.coroutineContext

suspend fun ReplayViewHolder.runReplayLoop(item: ReplayPassing, totalTime: Double) {
    while (coroutineContext.isActive) {
        updateStatus(item, totalTime)
        // delay also throws when the coroutine is cancelled, so the loop can end here.
        delay(1_000)
    }
}
