package ranking

import app.preferences.AppPreferences
import nu.veldezo.event_core.feature.ranking.RankingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RankingDefaultRaceLoader(
    private val viewModel: RankingViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The form the launching code uses; the continuation is supplied when the block runs. */
    constructor(viewModel: RankingViewModel, completion: Continuation<*>?) : this(viewModel)

    /** Run as a coroutine block: the scope is not needed, the loading is the same. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    // Selects the last viewed race, or else the first one, and loads rankings when there are no races.
    suspend operator fun invoke() {
        viewModel.ensureLoaded()
        // Falls back to cached races when the refresh returns no data.
        val races = viewModel.raceRepository.refreshRaces().data
            ?: viewModel.raceRepository.getRacesNow()
        // A stored race ID is kept only if it is set and still among the races; otherwise the
        // first race is used, or null if there are none.
        val lastRaceId = AppPreferences.defaultPreferences
            .getLong("last_viewed_ranking_race", -1L)
            .takeIf { it != -1L }
            .takeIf { id -> races.any { it.id == id } }
            ?: races.firstOrNull()?.id
        viewModel.selectRace(lastRaceId)
        // With no races, the rankings are fetched directly.
        if (races.isEmpty()) {
            viewModel.fetchRankings()
        }
    }
}
