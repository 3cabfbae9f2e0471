package ranking

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.ranking.RankingViewModel

import kotlinx.coroutines.delay

class RankingParticipantTicker(
    private val viewModel: RankingViewModel,
    private val participant: Participant,
    private val race: Race,
) {

    // Ticks every second and pushes progress state to observers.
    suspend operator fun invoke() {
        // Never ends on its own; it stops only when the calling coroutine is cancelled at the
        // delay.
        while (true) {
            val stats = participant.computeProgress()
            // Progress is recomputed from the same participant each second, so only time-dependent
            // values change.
            viewModel.emptyItems.value = Pair(stats, race.state)
            delay(1000)
        }
    }
}
