package app.explore

import app.tracking.TrackingAction
import nu.veldezo.event_core.feature.explore.ExploreFragment

internal suspend fun ExploreFragment.collectLoadingState() {
    // Collects isLoading for as long as the calling coroutine stays active.
    viewModel.isLoading.flow.collect(TrackingAction(5, this))
}
