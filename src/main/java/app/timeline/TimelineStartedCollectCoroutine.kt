package app.timeline

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * Runs the collection while the fragment is at least started.
 */
class TimelineStartedCollectCoroutine(private val fragment: TimelineFragment) {
    suspend fun run() {
        // The collection is cancelled below STARTED and restarted from scratch on each return to
        // STARTED.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { TimelineCollectCoroutine(fragment).run() }
    }
}
