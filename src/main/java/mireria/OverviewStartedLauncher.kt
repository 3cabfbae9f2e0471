/*
 * Collects the header state only while the fragment is at least STARTED. Collection is cancelled
 * below that state and restarted each time STARTED returns.
 */
package mireria

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment

@Suppress("SameReturnValue", "FunctionName")
internal suspend fun MireRiaFragment.launchOverviewState() =
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectOverviewState()
    }
