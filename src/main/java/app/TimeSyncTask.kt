/*
 * Runs one clock sync in a coroutine: if the stored sync state is stale relative to initTime it is
 * reset to initTime, then the clock is refreshed. Any exception is caught and logged, so the
 * launching coroutine finishes normally.
 */
package app

import clock.ClockSync
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import sync.TimeSyncSource

/**
 * Coroutine body that syncs the clock with network time, clearing the stored sync state first
 * when it is 12 hours or more from initTime. The completion is the one of the launching
 * coroutine and is not needed here.
 */
class TimeSyncTask(
    private val source: TimeSyncSource,
    private val initTime: Instant,
    private val clockSync: ClockSync,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (source.isStale(initTime)) {
                Logger2.log("Cache is stale. Clearing and setting new init time.")
                // The reset comes before the refresh, so the refresh starts from the new init
                // time.
                source.reset(initTime)
            }
            clockSync.refresh()
        } catch (e: Exception) {
            // Any failure is only logged; the device time stays in use.
            Logger2.log("TRUE_TIME: Something went wrong when trying to initialize TrueTime")
        }
    }
}
