/*
 * Collects the explore fragment's loading state only while its lifecycle is at least STARTED.
 */
package app.explore

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import nu.veldezo.event_core.feature.explore.ExploreFragment

internal suspend fun ExploreFragment.collectWhenStarted() {
    repeatOnLifecycle(
        state = Lifecycle.State.STARTED,
        block = { collectLoadingState() },
    )
}
