/*
 * Hands races, raceId and dates to RaceDateGroupingSuspend, passed with Dispatchers.Default to
 * e_2.s0, and returns its untyped result.
 */
package app.racelist

import com.bumptech.glide.e_2
import kotlinx.coroutines.Dispatchers
import nu.veldezo.event_core.feature.race_list.RaceListViewModel

class RaceListRefresher(private val viewModel: RaceListViewModel) {
    suspend operator fun invoke(races: List<*>, raceId: Long, dates: List<*>): Any {
        return e_2.s0(Dispatchers.Default, RaceDateGroupingSuspend(races, raceId, dates))
    }
}
