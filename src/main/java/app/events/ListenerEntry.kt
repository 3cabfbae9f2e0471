/*
 * Tracks one listener's pending event flags and its notified and removed state.
 */
package app.events

import com.google.android.exoplayer2.util.FlagSet

/**
 * One listener of a listener set: the event flags it was sent since the last flush, whether it
 * was notified, and whether it was removed (removed entries get no more events).
 */
class ListenerEntry(val listener: Any?) {
    @JvmField var removed = false
    @JvmField var notified = false
    /**
     * The builder gathers the flags one at a time until they are read.
     */
    @JvmField val flags = FlagSet.Builder()
}
