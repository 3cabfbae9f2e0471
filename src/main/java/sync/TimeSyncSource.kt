/*
 * Keeps the start of the last network time sync in a private preferences file. isStale measures a
 * given instant against that start, and reset replaces it. Every instance reads the same file, so
 * all of them share this state.
 */
package sync

import android.content.Context
import java.time.Instant
import java.util.concurrent.TimeUnit

/**
 * The stored state of the network time sync: the time of the last sync start, kept in its own
 * preferences file so that it outlives the process.
 */
class TimeSyncSource(context: Context) {

    private val preferences =
        context.getSharedPreferences("com.instacart.library.truetime", Context.MODE_PRIVATE)

    /**
     * True when the last sync started 12 hours or more from now, or never.
     */
    fun isStale(now: Instant): Boolean {
        // A missing entry reads as 0, which always counts as stale.
        val cachedInitTime = preferences.getLong(KEY_INIT_TIME, 0L)
        // The absolute difference counts in both directions. With a stored start of 1,000 ms, a
        // now of 43,201,000 ms is exactly 12 hours later and counts as stale, while 43,200,999 ms
        // does not.
        return Math.abs(now.toEpochMilli() - cachedInitTime) >= TimeUnit.HOURS.toMillis(12L)
    }

    /**
     * Clears the stored state and stores now as the new sync start.
     */
    fun reset(now: Instant) {
        // Clearing comes before writing the new time, otherwise the new entry would be wiped too.
        preferences.edit().clear().apply()
        preferences.edit().putLong(KEY_INIT_TIME, now.toEpochMilli()).apply()
    }

    companion object {
        private const val KEY_INIT_TIME = "com.instacart.library.truetime.cache_init_time"
    }
}
