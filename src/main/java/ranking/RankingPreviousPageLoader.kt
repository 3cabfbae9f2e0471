package ranking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import nu.veldezo.event_core.feature.ranking.RankingViewModel

class RankingPreviousPageLoader(
    private val viewModel: RankingViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use; the block keeps no continuation of its own. */
    constructor(viewModel: RankingViewModel, query: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, query)

    /** Runs [invoke] as a coroutine block launched in a scope. */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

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
