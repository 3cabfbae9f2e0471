package app.timeline

import nu.veldezo.event_core.feature.timeline.TimelineViewModel
import app.telemetry.ViewVisibility
import kotlinx.coroutines.delay

/**
 * Subscribes, and on a returned profile shows the state for two seconds.
 */
class TimelineBannerCoroutine(private val viewModel: TimelineViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the timeline's Java callbacks launch it in; the completion is not used. */
    constructor(viewModel: TimelineViewModel, completion: kotlin.coroutines.Continuation<Unit>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.beginUpdate()
        val subscribeResult = viewModel.profileRepository.setNewsletterSubscription(true)
        // On a failed subscribe, the update ends and the refreshing state is never shown.
        if (ViewVisibility.dataOrNull(subscribeResult) == null) {
            viewModel.endUpdate()
            return
        }

        viewModel.endUpdate()
        // The refreshing state stays true for 2000 ms, then goes back to false.
        viewModel.refreshingState.l(true)
        delay(2000)
        viewModel.refreshingState.l(false)
    }
}
