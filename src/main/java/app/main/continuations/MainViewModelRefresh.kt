package app.main.continuations

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.main.MainViewModel

class MainViewModelRefresh(
    private val viewModel: MainViewModel
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /** The launch form the Java callers use: the continuation is supplied again by the launch. */
    constructor(viewModel: MainViewModel, completion: Continuation<*>?) : this(viewModel)

    /** Runs the refresh as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        // Refreshing here only clears the stored GPS live tracking sessions.
        viewModel.gpsLiveTrackingRepository.clearSessions()
    }
}
