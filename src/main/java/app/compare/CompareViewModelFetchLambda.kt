package app.compare

import nu.veldezo.event_core.feature.plus.compare.CompareViewModel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Forwards the fetched race for itemId to y0.
 */
suspend fun CompareViewModel.fetchRace(itemId: Long) {
    s9.i_2.y0(raceRepository.fetchRace(itemId))
}

/**
 * CompareViewModel's participant load, run as a compiled suspend block: reloads participant
 * [participantId] from the server into the store the view model observes.
 */
class CompareViewModelFetchLambda(
    private val viewModel: CompareViewModel,
    private val participantId: Long,
    private val completion: kotlin.coroutines.Continuation<Unit>?
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { s9.i_2.y0(viewModel.participantsRepository.loadParticipant(participantId)) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
