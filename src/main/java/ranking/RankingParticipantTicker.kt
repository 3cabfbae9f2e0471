package ranking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.ranking.RankingViewModel

import kotlinx.coroutines.delay

class RankingParticipantTicker(
    private val viewModel: RankingViewModel,
    private val participant: Participant,
    private val race: Race,
) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use; the block keeps no continuation of its own. */
    constructor(
        viewModel: RankingViewModel,
        participant: Participant,
        race: Race,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, participant, race)

    /** Runs the ticker as a coroutine block launched in a scope. */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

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
