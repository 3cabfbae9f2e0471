/*
 * Runs one status refresh on a replay holder, without repeating.
 */
package app.replay5

import nu.veldezo.event_core.data.model.ReplayPassing

suspend fun ReplayViewHolder.replayUpdate(item: ReplayPassing, totalTime: Double) {
    updateStatus(item, totalTime)
}
