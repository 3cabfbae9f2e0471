package app.main.continuations

import nu.veldezo.event_core.feature.main.MainViewModel
import util.getOrNull
import kotlinx.coroutines.flow.MutableStateFlow

class ParticipantLoader(
    private val viewModel: MainViewModel,
    private val participantId: Long
) {
    suspend operator fun invoke() {
        // Prefer the locally stored participant, fall back to the remote one
        val participant = viewModel.participantRepository.getLocalParticipantById(participantId)
            ?: viewModel.participantRepository.getParticipantById(participantId).getOrNull()
        // If neither the local nor the remote lookup finds the participant, the selection is left
        // unchanged.
        if (participant != null) {
            viewModel.selectedParticipant.update(participant)
        }
    }
}

/** Sets the flow's value to [value]. */
private fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}
