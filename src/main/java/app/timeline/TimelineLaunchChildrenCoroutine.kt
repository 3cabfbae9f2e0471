/*
 * Starts the timeline's background jobs as separate coroutines in the view model's scope. They are
 * cancelled when the view model is cleared.
 */
package app.timeline

import androidx.lifecycle.viewModelScope
import nu.veldezo.event_core.feature.timeline.TimelineViewModel
import kotlinx.coroutines.launch

/**
 * Launches the timeline's jobs in the view model scope without waiting for them.
 */
class TimelineLaunchChildrenCoroutine(private val viewModel: TimelineViewModel) {
    fun run() {
        // Each launch returns at once, so run() finishes before any job completes, and the jobs
        // run concurrently.
        viewModel.viewModelScope.launch { TimelineStartupTask(viewModel).run() }
        viewModel.viewModelScope.launch { TimelineFetchTask(viewModel) }
        viewModel.viewModelScope.launch { TimelineTickJob(viewModel) }
        viewModel.viewModelScope.launch { TimelinePagingJob(viewModel) }
        viewModel.viewModelScope.launch { UnreadFetchTask(viewModel) }
    }
}
