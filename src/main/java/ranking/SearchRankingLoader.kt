package ranking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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
) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use; the block keeps no continuation of its own. */
    constructor(viewModel: SearchRankingViewModel, race: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, race)

    /** Runs [load] as a coroutine block launched in a scope. */
    override suspend fun invoke(scope: CoroutineScope) {
        load()
    }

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
