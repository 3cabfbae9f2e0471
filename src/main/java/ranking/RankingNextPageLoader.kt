package ranking

import nu.veldezo.event_core.feature.ranking.RankingViewModel

class RankingNextPageLoader(
    private val viewModel: RankingViewModel,
    private val query: String,
) {

    // Loads the next page and stores its next link.
    suspend operator fun invoke() {
        val result = viewModel.rankingRepository.getParticipants(query)
        result.data?.also { data ->
            viewModel.raceName = data.pagination?.links?.next
            // This page is added after the current rows without replacing them.
            viewModel.mergePage(data, descending = false, replace = false)
        }
    }
}
