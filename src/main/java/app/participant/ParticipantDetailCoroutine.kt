package app.participant

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

/**
 * Fetches the sheet's participant again and stores it, as the sheet does on every resume; launch
 * supplies the completion.
 */
class ParticipantDetailCoroutine(
    val viewModel: ParticipantDetailViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.participantsRepository.refreshParticipant(viewModel.args.participantId)
    }
}
