/*
 * A suspend block run in a coroutine scope: it asks the race repository for the stored race id,
 * then selects that race on the view model.
 */
package ranking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.ranking.RankingViewModel

/** Reloads the rankings of the race stored as selected; used when no race is chosen yet. */
class ButtonActionSwitchMap(
    private val viewModel: RankingViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectRace(viewModel.raceRepository.selectedRaceId())
    }
}
