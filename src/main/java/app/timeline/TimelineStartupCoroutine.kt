package app.timeline

import nu.veldezo.event_core.feature.timeline.TimelineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wraps the launch of the timeline's jobs between the view model's begin and end updates.
 */
class TimelineStartupCoroutine(private val viewModel: TimelineViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.beginUpdate()
        // The launcher returns once the jobs are started, so endUpdate can run before they finish.
        val startChildren = scope.launch { TimelineLaunchChildrenCoroutine(viewModel).run() }
        startChildren.join()
        viewModel.endUpdate()
    }
}
