/*
 * Checks once a second whether 15 seconds have passed since the view model's creation time, and
 * then cancels and clears the collecting job and sets the camera controller to true.
 */
package app.tracking2

import nu.veldezo.event_core.feature.tracking.TrackingViewModel
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class ClockTickLoop(
    private val viewModel: TrackingViewModel
) {
    suspend fun run() {
        while (true) {
            val now = Date().time
            val creation = viewModel.creationTime
            // Once 15 seconds have passed, stop collecting and flag the camera controller.
            if (now - creation >= TimeUnit.SECONDS.toMillis(15L)) {
                // collectJob is nulled after the cancel, so later ticks skip the cancel through
                // the safe call but still set true every second.
                viewModel.collectJob?.cancel(null)
                viewModel.collectJob = null
                viewModel.cameraController.value = true
            }
            delay(1000L)
        }
    }
}
