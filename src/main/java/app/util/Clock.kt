package app.util

import clock.ClockSync

/** The current time for the app, corrected by the network time offset once it is known. */
object Clock {
    /** Now, in epoch milliseconds. */
    @JvmStatic
    fun currentMillis(): Long = ClockSync.now().toEpochMilli()
}
