/*
 * Requests live passing for participantId, then updates passings for raceId, in that order.
 */
package app.replay

import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel

internal suspend fun RaceReplayViewModel.ReplayStartCoroutine() {
  requestLivePassing(participantId)
  updateParticipantPassings(raceId)
}
