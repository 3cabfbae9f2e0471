/*
 * Sends a no-value signal to a channel from code that cannot suspend.
 */
package signals

import kotlinx.coroutines.channels.SendChannel

/** Signals over channels that carry no value, only the fact that something happened. */
object SignalUtils {

    /**
     * Signals [channel] without suspending; with a conflated channel a signal that was not yet
     * received is merged with this one.
     */
    @JvmStatic
    fun send(channel: SendChannel<Unit>) {
        // trySend never suspends; a failed result, as on a full or closed channel, is ignored.
        channel.trySend(Unit)
    }
}
