/*
 * Suspending function object that forwards a replay passing to the view model's getLoopProgress
 * and returns its result as Any?.
 */
package app.replay3

import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel

class RaceReplayPassingFunction(private val receiver: RaceReplayViewModel) {
    suspend operator fun invoke(passing: ReplayPassing): Any? {
        return receiver.getLoopProgress(passing)
    }
}
