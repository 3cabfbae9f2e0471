package app.timeline

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.timeline.TimelineViewModel

// Both loads run in the view model's scope and are not awaited here.
internal suspend fun runTimelineRefreshJob(viewModel: TimelineViewModel) {
    // Launched tasks outlive this call; the caller's join only waits for the launch, not for
    // either fetch to finish.
    viewModel.viewModelScope.launch { TimelineFetchTask(viewModel) }
    viewModel.viewModelScope.launch { UnreadFetchTask(viewModel) }
}
