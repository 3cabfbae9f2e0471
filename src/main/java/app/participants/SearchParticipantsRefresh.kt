package app.participants

import app.telemetry.ViewVisibility
import nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel

/**
 * Fetches the next search page and appends it; a failed or empty result leaves the current list
 * untouched.
 */
suspend fun searchParticipantsRefresh(viewModel: SearchParticipantsViewModel, query: String) {
    val participantsFlow = viewModel.participantsRepository.fetchSearchPage(query)
    val page = ViewVisibility.getOrNull(participantsFlow)
    if (page != null) {
        viewModel.addPage(page)
    }
}
