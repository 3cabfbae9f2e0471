package app.participant

import app.event.list.ParticipantStats
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * The progress of the view model's current participant, computed at call time; null while none is
 * loaded.
 */
fun ParticipantLoadSuspend(model: ParticipantDetailViewModel): ParticipantStats? =
    model.participant.value?.computeProgress()

/**
 * The progress of the screen's participant (see [ParticipantLoadSuspend]), for the one-off refresh.
 */
suspend fun participantRefresh(viewModel: ParticipantDetailViewModel): ParticipantStats? =
    ParticipantLoadSuspend(viewModel)
