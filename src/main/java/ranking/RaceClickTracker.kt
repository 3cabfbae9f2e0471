package ranking

import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import nu.veldezo.event_core.feature.ranking.RankingViewModel

/**
 * Tracks the click on a specific race in the rankings list.
 *
 * @property viewModel The RankingViewModel instance to resolve dependencies.
 * @property raceId The ID of the race clicked.
 */
class RaceClickTracker(
    private val viewModel: RankingViewModel,
    private val raceId: Long
) {
    /**
     * Asynchronous function to track the click event when a race is selected.
     * It sends an analytics event with the race title and ID.
     */
    suspend fun track() {
        // Nothing is sent when the race is not found locally, so a click on an unknown ID produces
        // no analytics event.
        viewModel.raceRepository.raceDao.findRace(raceId)?.let { race ->
            viewModel.eventManager.sender.send(
                AnalyticsEvent(
                    "rankings_click_race",
                    EventParams(race.name, raceId)
                )
            )
        }
    }
}
