package ranking

import network.dataOrNull
import nu.veldezo.event_core.feature.ranking.SearchRankingViewModel

/**
 * Handles loading and merging search ranking participant data.
 *
 * @property viewModel The [SearchRankingViewModel] managing search ranking state.
 * @property race The value passed to the ranking search.
 */
class SearchRankingLoader(
    private val viewModel: SearchRankingViewModel,
    private val race: String
) {

    /**
     * Fetches the paginated ranking collection and merges results into the view model.
     */
    suspend fun load() {
        // Fetch the paginated ranking collection from the repository
        val collection = viewModel.rankingRepository.searchRankings(race).dataOrNull()
        // A failed or empty response leaves the view model unchanged.
        if (collection != null) {
            // Store the next page link and merge results into the view model's data
            viewModel.raceSlug = collection.pagination?.links?.next
            // The next page link is stored before merging, and a missing pagination block sets
            // raceSlug to null.
            viewModel.mergeResults(collection, false)
        }
    }
}
