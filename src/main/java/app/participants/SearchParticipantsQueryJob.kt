/*
 * Runs a participant search. It waits for the view model, calls e_2.D with 500 unless immediate is
 * set, loads paged participants for the query with no race filter, and replaces the list with the
 * result.
 */
package app.participants

import app.telemetry.ViewVisibility
import com.bumptech.glide.e_2
import nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel

suspend fun searchParticipantsQueryJob(
    viewModel: SearchParticipantsViewModel,
    immediate: Boolean,
    query: String?
): Unit {
    viewModel.awaitReady()
    if (!immediate) {
        e_2.D(500L)
    }
    val result = viewModel.participantsRepository.loadPagedParticipants(query, null)
    val page = ViewVisibility.getOrNull(result)
    if (page != null) {
        viewModel.mutableParticipants.setValue(emptyList())
        viewModel.addPage(page)
    }
    // Runs whether or not a page arrived, so a failed load still ends loading.
    viewModel.finishLoading()
}
