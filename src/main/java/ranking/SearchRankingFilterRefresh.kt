/*
 * Reloads the first page of search results for the stored race and ranking, using that ranking's
 * saved filters, swaps it in for the current list, then calls loadResults.
 */
package ranking

import events.Events

import nu.veldezo.event_core.feature.ranking.SearchRankingViewModel

import kotlinx.coroutines.delay

class SearchRankingFilterRefresh(
    private val immediate: Boolean,
    private val viewModel: SearchRankingViewModel,
    private val query: String,
) {

    // Waits unless immediate, then reloads the first page with the stored filter.
    suspend operator fun invoke() {
        if (!immediate) delay(500)

        viewModel.prepare()

        val rankingID = viewModel.lastRaceId
        val filters = viewModel.rankingRepository.getRankingFilter(rankingID)
        // A null race ID in queryState is sent as -1, and missing filters as an empty map.
        val result = viewModel.rankingRepository.getParticipants(
            raceId = viewModel.queryState.value ?: -1L,
            rankingId = rankingID,
            query = query,
            filters = filters?.filters ?: emptyMap()
        )
        result.data?.also { data ->
            viewModel.raceSlug = data.pagination?.links?.next
            Events.call(viewModel.listReset)
            SearchRankingViewModel.mergeResults(viewModel, data, append = false)
        }
        // This runs whether or not the request returned data.
        viewModel.loadResults()
    }
}
