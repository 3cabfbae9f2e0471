/*
 * Refreshes the second holder's progress bar from the participant's computed progress once a
 * second until the coroutine is cancelled. Cancellation can also end the loop early, because delay
 * throws when the coroutine is cancelled.
 */
package app.ui.list

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import nu.veldezo.event_core.data.model.Participant
import kotlin.coroutines.coroutineContext

internal suspend fun ProgressHolder2.runProgressTickerTwo(participant: Participant) {
    while (coroutineContext.isActive) {
        val pStats = participant.computeProgress()
        binding.progressBar.setProgress(pStats.progressFraction())
        delay(1000)
    }
}
