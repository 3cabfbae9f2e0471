package app.compare

import nu.veldezo.event_core.feature.plus.compare.CompareViewModel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Forwards the repository result to y0.
 */
suspend fun CompareViewModel.loadParticipantData() {
    s9.i_2.y0(participantsRepository.loadParticipantData())
}

/**
 * CompareViewModel's race load, run as a compiled suspend block: refreshes race [raceId] into the
 * store the view model observes.
 */
class CompareViewModelLoadLambda(
    private val viewModel: CompareViewModel,
    private val raceId: Long,
    private val completion: kotlin.coroutines.Continuation<Unit>?
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { viewModel.fetchRace(raceId) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
