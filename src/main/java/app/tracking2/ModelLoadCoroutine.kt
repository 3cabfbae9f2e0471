/*
 * Polls live passings forever, waiting a minute before each fetch, then syncing through the live
 * passing repository and handing the resource to the shared handler. It implements a suspend
 * function of a coroutine scope, so it can be passed straight to launch, and invoke just forwards
 * to run.
 */
package app.tracking2

import logging.Logger2
import nu.veldezo.event_core.feature.tracking.TrackingViewModel
import kotlinx.coroutines.delay
import app.repository.LivePassingsSync
import app.telemetry.ViewVisibility

class ModelLoadCoroutine(
    private val viewModel: TrackingViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the launch sites use; the completion is not needed, since launch supplies one. */
    constructor(viewModel: TrackingViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        Logger2.log("POLLING: TRIGGERED")
        delay(60000L)
        while (true) {
            Logger2.log("POLLING: FETCHING")
            val resource =
                ViewVisibility.launchSuspend(LivePassingsSync(viewModel.livePassingRepository, null))
            ViewVisibility.handleResource(resource)
            Logger2.log("POLLING: TRIGGERED")
            delay(60000L)
        }
    }
}
