/*
 * Implements a no-argument function that, each time it is invoked, writes one debug log line
 * naming the screen the chat was opened from.
 */
package closechannel

import timber.log.Timber

/**
 * Told when a Close Channel chat screen has been opened; [source] names the screen that opened it
 * (23: the timeline's messages button) and is written to the log.
 */
class ChannelViewCallback(private val source: Int) : () -> Unit {
    override fun invoke() {
        Timber.d("Close Channel view opened from %d", source)
    }
}
