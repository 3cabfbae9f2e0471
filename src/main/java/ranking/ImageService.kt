/*
 * A suspend block run in a coroutine scope that passes the raceId given at construction to the
 * view model's selectRace.
 */
package ranking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.ranking.RankingViewModel

/** Reloads the rankings of the stored race [raceId]. */
class ImageService(
    private val viewModel: RankingViewModel,
    private val raceId: Long,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectRace(raceId)
    }
}
