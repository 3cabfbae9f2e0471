package ranking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import nu.veldezo.event_core.feature.ranking.SearchRankingViewModel

class SearchRankingAppendPage(
    private val viewModel: SearchRankingViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use; the block keeps no continuation of its own. */
    constructor(viewModel: SearchRankingViewModel, query: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, query)

    /** Runs [invoke] as a coroutine block launched in a scope. */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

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
