package app.explore

import app.tracking.TrackingAction
import nu.veldezo.event_core.feature.explore.ExploreFragment

internal suspend fun ExploreFragment.collectLoadingState() {
    // Collects isLoading for as long as the calling coroutine stays active.
    viewModel.isLoading.flow.collect(TrackingAction(5, this))
}

/** The state flow itself, collected as a plain flow. */
private val <T> kotlinx.coroutines.flow.StateFlow<T>.flow: kotlinx.coroutines.flow.Flow<T>
    get() = this
