package app.participants

import app.telemetry.ViewVisibility
import nu.veldezo.event_core.feature.participants.FindParticipantsViewModel

/**
 * Loads the first participant page for a race, passing true to addPage; finishLoading runs whether
 * or not a page was returned.
 */
suspend fun findParticipantsByRace(viewModel: FindParticipantsViewModel, raceId: Long) {
    viewModel.awaitReady()
    // a race id of -1 means no race filter
    val result = viewModel.participantsRepository.loadPagedParticipants(null, if (raceId == -1L) null else raceId)
    val page = ViewVisibility.getOrNull(result)
    if (page != null) {
        viewModel.addPage(page, true)
    }
    viewModel.finishLoading()
}

/**
 * The launchable form of [findParticipantsByRace] for race [raceId]; launch supplies the
 * completion.
 */
class FindParticipantsByRace(
    val viewModel: FindParticipantsViewModel,
    val raceId: Long,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        findParticipantsByRace(viewModel, raceId)
    }
}
