package app.repository

import androidx.lifecycle.LiveData
import app.data.dao.RaceDaoImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import nu.veldezo.event_core.data.model.LivePassing
import kotlin.coroutines.coroutineContext

/** How long the tracking map waits between two reloads of the live passings. */
const val LIVE_PASSINGS_POLL_INTERVAL = 30_000L

/** The stored live passings of race [raceId], updated whenever the live_passing table changes. */
fun LivePassingRepository.observeLivePassings(raceId: Long): LiveData<List<LivePassing>> =
    (livePassingDao as RaceDaoImpl).getByRace(raceId)

/**
 * Reloads the live passings of the selected event into the local cache (see [fetchSync]) until
 * the calling coroutine is cancelled; a failed request is retried at the next round.
 */
suspend fun LivePassingRepository.pollLivePassings() {
    // The loop ends once the coroutine is cancelled. delay also throws on cancellation, so a
    // cancel during the wait ends it at once.
    while (coroutineContext.isActive) {
        // The first fetch runs at once. Each later one starts 30 s after the previous fetch
        // returns, so rounds are spaced by fetch time plus the interval.
        fetchSync()
        delay(LIVE_PASSINGS_POLL_INTERVAL)
    }
}
