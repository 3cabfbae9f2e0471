package ranking

import nu.veldezo.event_core.feature.ranking.SearchRankingViewModel

class SearchRankingAppendPage(
    private val viewModel: SearchRankingViewModel,
    private val query: String,
) {

    // Loads another page of search results and merges it into the list.
    suspend operator fun invoke() {
        // Only a successful result with data changes state; on failure the stored link and list
        // stay as they were.
        val result = viewModel.rankingRepository.getParticipants(query)
        result.data?.also { data ->
            viewModel.query = data.pagination?.links?.previous
            SearchRankingViewModel.mergeResults(viewModel, data, append = true)
        }
    }
}
