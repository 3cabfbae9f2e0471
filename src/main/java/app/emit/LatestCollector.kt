/*
 * Implements a collect-latest step: each upstream value starts the operator's block in its own
 * child job, and a newer value first cancels and waits out the older job. previous is a one-slot
 * array shared by every emit, holding the job of the latest block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.emit

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

/**
 * Upstream collector of ChannelFlowProduce: for each value it cancels and joins the block started
 * for the previous value, then starts the operator's block for this one in [scope].
 */
class LatestCollector(
    private val previous: Array<Job?>,
    private val scope: CoroutineScope,
    private val operator: ChannelFlowProduce,
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        previous[0]?.let {
            it.cancel(ChildCancelledException())
            // join waits for the cancelled block to finish, so two blocks never run at the same
            // time.
            it.join()
        }
        previous[0] = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                operator.block.invoke(collector, value, continuation)
            }
        }
    }
}
