/*
 * Posts each relayed event to the handler as a DispatchRunnable, so the event is handled later on
 * that handler's thread, in posting order.
 */
package app.relay

import android.os.Handler
import android.util.Pair
import app.compat.DispatchRunnable
import app.media.MediaKey

/**
 * Forwards (window index, media period) events of owner to its listener on handler's thread.
 */
class EventRelay(val owner: Any, private val handler: Handler) {
    fun relay(windowIndex: Int, mediaKey: MediaKey, state: Int) {
        handler.post(DispatchRunnable(this, Pair.create(windowIndex, mediaKey), state, 6))
    }
}
