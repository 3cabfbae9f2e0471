package app.participant

import app.repository.LoadParticipantLambda
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * A copy of the view model's current participant, read at call time; null while none is loaded.
 */
fun ParticipantLoadSuspend(model: ParticipantDetailViewModel): Participant? =
    model.participant.value?.copy()

/**
 * Fetches the participant of the screen again and returns it once it is stored.
 */
suspend fun participantRefresh(viewModel: ParticipantDetailViewModel): Participant =
    LoadParticipantLambda(viewModel.participantsRepository, viewModel.args.participantId)()
