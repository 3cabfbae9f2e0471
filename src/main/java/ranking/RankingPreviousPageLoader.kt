package ranking

import nu.veldezo.event_core.feature.ranking.RankingViewModel

class RankingPreviousPageLoader(
    private val viewModel: RankingViewModel,
    private val query: String,
) {

    // Loads the previous page and updates the UI.
    suspend operator fun invoke() {
        val result = viewModel.rankingRepository.getParticipants(query)
        result.data?.also { data ->
            viewModel.raceId = data.pagination?.links?.previous
            // isFirstPage marks a page that is merged before the current rows.
            viewModel.mergePage(data, descending = true, replace = false)
        }
    }
}
