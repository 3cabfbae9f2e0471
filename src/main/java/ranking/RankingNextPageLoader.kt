package ranking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import nu.veldezo.event_core.feature.ranking.RankingViewModel

class RankingNextPageLoader(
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
