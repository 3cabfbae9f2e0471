/*
 * Calls beforeRefresh, then afterRefresh once the refresh launcher returns. That launcher starts
 * its fetches in the view model scope without awaiting them.
 */
package app.timeline

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.timeline.TimelineViewModel

internal suspend fun TimelineSetupJob(viewModel: TimelineViewModel) {
    coroutineScope {
        viewModel.beforeRefresh()
        launch {
            runTimelineRefreshJob(viewModel)
        }.join()
        viewModel.afterRefresh()
    }
}
