/*
 * Appends the next search page for a query to the search participants view model, and wraps that
 * as a launchable block.
 */
package app.participants

import app.telemetry.ViewVisibility
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel

suspend fun searchParticipantsRefresh(viewModel: SearchParticipantsViewModel, query: String) {
    val participantsFlow = viewModel.participantsRepository.fetchSearchPage(query)
    val page = ViewVisibility.getOrNull(participantsFlow)
    // Appends without clearing, unlike searchParticipantsQueryJob; a null page changes nothing,
    // and no loading state is finished.
    if (page != null) {
        viewModel.addPage(page)
    }
}

/**
 * The launch block form of [searchParticipantsRefresh], as the paging callbacks start it;
 * launch supplies the completion.
 */
class SearchParticipantsRefresh(
    val viewModel: SearchParticipantsViewModel,
    val query: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the work is the plain suspend call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        searchParticipantsRefresh(viewModel, query)
    }
}
