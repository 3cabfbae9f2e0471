package app.compare

import nu.veldezo.event_core.feature.plus.compare.CompareViewModel

/**
 * Forwards the fetched race for itemId to y0.
 */
suspend fun CompareViewModel.fetchRace(itemId: Long) {
    s9.i_2.y0(raceRepository.fetchRace(itemId))
}
