/*
 * Loads the next search page for a query and appends it to the find participants view model, and
 * wraps that as a launchable block.
 */
package app.participants

import app.telemetry.ViewVisibility
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.participants.FindParticipantsViewModel

suspend fun findParticipantsRefresh(viewModel: FindParticipantsViewModel, query: String?) {
    val result = viewModel.participantsRepository.fetchSearchPage(query)
    val page = ViewVisibility.getOrNull(result)
    // A null page leaves the view model untouched. Unlike findParticipantsByRace, nothing here
    // waits for readiness or finishes loading.
    if (page == null) return
    viewModel.addPage(page, false)
}

/**
 * The launch block form of [findParticipantsRefresh], as the paging callbacks start it;
 * launch supplies the completion.
 */
class FindParticipantsRefresh(
    val viewModel: FindParticipantsViewModel,
    val query: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        findParticipantsRefresh(viewModel, query)
    }
}
