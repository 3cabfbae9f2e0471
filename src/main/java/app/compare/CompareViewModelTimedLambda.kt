package app.compare

import nu.veldezo.event_core.feature.plus.compare.CompareViewModel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Forwards the delayed repository result to y0.
 */
suspend fun CompareViewModel.loadParticipantAfterDelay(delayMillis: Long) {
    s9.i_2.y0(participantsRepository.loadParticipantAfterDelay(delayMillis))
}

/**
 * CompareViewModel's timed load, run as a compiled suspend block: loads the participant data
 * now and then again every [REFRESH_MILLIS] while the view model lives.
 */
class CompareViewModelTimedLambda(
    private val viewModel: CompareViewModel,
    private val completion: kotlin.coroutines.Continuation<Unit>?
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            viewModel.loadParticipantData()
            while (true) viewModel.loadParticipantAfterDelay(REFRESH_MILLIS)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        const val REFRESH_MILLIS = 30_000L
    }
}
