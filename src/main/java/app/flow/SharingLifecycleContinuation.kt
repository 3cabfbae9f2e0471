/*
 * Turns a subscriber count into sharing commands. A positive count emits START at once and
 * returns. Otherwise it waits stopDelay, emits STOP and waits resetDelay only when resetDelay is
 * positive, and then emits STOP_AND_RESET_REPLAY_CACHE.
 */
package app.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

public suspend fun FlowCollector<SharingCommand>.sharingLifecycleContinuation(
    number: Int,
    value: SharingConfig,
) {
    if (number > 0) {
        emit(SharingCommand.START)
        return
    }
    delay(value.stopDelay)
    if (value.resetDelay > 0L) {
        emit(SharingCommand.STOP)
        delay(value.resetDelay)
    }
    emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
