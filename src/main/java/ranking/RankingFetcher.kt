/*
 * A suspend block that loads a page through the ranking repository and merges it into the view
 * model, with refreshing set while the request runs.
 */
package ranking

import app.telemetry.ViewVisibility
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.RankingPagedCollection
import nu.veldezo.event_core.feature.ranking.RankingViewModel

/**
 * Loads the first page of the ranking [rankingId] in the race [raceId] narrowed by [filters] and
 * puts it in place of the shown rows; a failed load leaves the rows as they are.
 */
class RankingFetcher(
    private val viewModel: RankingViewModel,
    private val raceId: Long,
    private val rankingId: Long,
    private val filters: Map<String, String>,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshing.value = true
        val resource = viewModel.rankingRepository.getParticipants(raceId, rankingId, "", filters)
        // Cleared before the result is checked, so a failed load also ends the refreshing state.
        viewModel.refreshing.value = false
        val page: RankingPagedCollection = ViewVisibility.dataOrNull(resource) ?: return
        viewModel.mergePage(page, descending = false, replace = true)
    }
}
