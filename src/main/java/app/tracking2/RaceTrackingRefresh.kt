/*
 * Purges outdated participants through the repository and passes the resulting resource to the
 * shared resource handler.
 */
package app.tracking2

import nu.veldezo.event_core.feature.tracking.TrackingViewModel
import app.telemetry.ViewVisibility

class RaceTrackingRefresh(
    private val viewModel: TrackingViewModel
) {
    suspend fun run() {
        val purge = viewModel.participantsRepository.purgeOutdated()
        ViewVisibility.handleResource(purge)
    }
}
