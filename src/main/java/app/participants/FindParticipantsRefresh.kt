package app.participants

import app.telemetry.ViewVisibility
import nu.veldezo.event_core.feature.participants.FindParticipantsViewModel

/**
 * Appends the next search page with a false flag; a null page is ignored.
 */
suspend fun findParticipantsRefresh(viewModel: FindParticipantsViewModel, query: String?) {
    val result = viewModel.participantsRepository.fetchSearchPage(query)
    val page = ViewVisibility.getOrNull(result)
    if (page == null) return
    viewModel.addPage(page, false)
}
