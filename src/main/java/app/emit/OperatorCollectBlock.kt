/*
 * A suspend lambda that lets ChannelFlowOperator run collectWith on a collector in another
 * context; all the work is done by the operator.
 */
package app.emit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The block ChannelFlowOperator.collect runs under the merged context: collects the upstream into
 * the given collector through the operator's collectWith.
 */
class OperatorCollectBlock(
    private val operator: ChannelFlowOperator,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        operator.collectWith(collector)
    }
}
