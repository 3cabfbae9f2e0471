package ranking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import events.Events

import nu.veldezo.event_core.feature.ranking.RankingViewModel

import kotlinx.coroutines.delay

class RankingRefreshWithDelay(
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
