package ranking

import events.Events

import nu.veldezo.event_core.feature.ranking.RankingViewModel

import kotlinx.coroutines.delay

class RankingRefreshWithDelay(
    private val viewModel: RankingViewModel,
    private val query: String,
) {

    // Loads a page, merges it, and sets the refreshing flag after a short delay.
    suspend operator fun invoke() {
        val result = viewModel.rankingRepository.getParticipants(query)
        result.data?.also { data ->
            viewModel.raceId = data.pagination?.links?.previous
            viewModel.raceName = data.pagination?.links?.next
            // The list is reset before merging, yet the merge neither replaces nor marks a first
            // page.
            Events.call(viewModel.listReset)
            viewModel.mergePage(data, descending = false, replace = false)
            // Refreshing is set only after 500 ms and only when data arrived.
            delay(500)
            viewModel.refreshing.value = true
        }
    }
}
