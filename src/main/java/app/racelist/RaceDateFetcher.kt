/*
 * Looks up a race by id through the repository's DAO, which must be a RaceDaoImpl2, and publishes
 * the date key of its start date to raceIdFlow; a missing race or date leaves the flow unchanged.
 */
package app.racelist

import app.data.dao.RaceDaoImpl2
import app.util.ListUtils
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.race_list.RaceListViewModel

class RaceDateFetcher(private val viewModel: RaceListViewModel, private val raceId: Long) {
    suspend fun fetch() {
        val race: Race? = (viewModel.raceRepository.raceDao as RaceDaoImpl2).findRaceById(raceId)
        if (race != null) {
            val raceStartDate = race.dateTime?.toLocalDate()
            if (raceStartDate != null) {
                viewModel.raceIdFlow.value = ListUtils.toDateKey(raceStartDate)
            }
        }
    }
}
