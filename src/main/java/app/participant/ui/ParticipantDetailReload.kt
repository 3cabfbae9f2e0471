/*
 * Builds a callback that reloads one participant in the view model's coroutine scope, then runs
 * onSuccess.
 */
package app.participant.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.tracking.GpsTrackingViewModel

/**
 * The callback run once the start point of a participant's timeline tracking is sent: the
 * participant is loaded again from the server, so its new tracking state is stored, and then
 * [onSuccess] runs.
 */
fun ParticipantDetailLoader(
    viewModel: GpsTrackingViewModel,
    participant: Participant,
    onSuccess: () -> Unit,
): () -> Unit = {
    viewModel.viewModelScope.launch {
        // onSuccess waits for this call to return; if loadParticipant throws, onSuccess never
        // runs.
        viewModel.participantsRepository.loadParticipant(participant.participantId)
        onSuccess()
    }
}
