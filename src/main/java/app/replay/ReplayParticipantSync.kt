package app.replay

import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel

class ReplayParticipantSync(private val viewModel: RaceReplayViewModel) {
    public suspend fun run() {
        val iterator = viewModel.participantsRepository.fetchFollowedParticipantsByRace(viewModel.raceId).iterator()
        while (iterator.hasNext()) {
            val participant = iterator.next()
            // Publishes a copy of the current id set with this participant's id added
            val participantIds = viewModel.participantFlow.value.toMutableSet()
            participantIds.add(participant.participantId)
            viewModel.participantFlow.value = participantIds
        }
    }
}
