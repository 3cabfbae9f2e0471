/*
 * Loads one race: prepares the view model, fetches the race by id, passes the result to
 * ViewVisibility, then refreshes the model.
 */
package app.jalnorex

import app.telemetry.ViewVisibility
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.JalnoRexViewModel

class JalnoRexLoadCoroutine(
    val `$viewModel`: JalnoRexViewModel,
    val `$raceId`: Long,
) {
    suspend fun load() {
        `$viewModel`.prepare()
        val result = `$viewModel`.raceRepository.fetchRace(`$raceId`)
        ViewVisibility.handleResult(result)
        `$viewModel`.refresh()
    }
}
