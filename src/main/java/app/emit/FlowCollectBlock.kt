/*
 * Bridges a ChannelFlow to a collector: produceIn starts the flow's producer in the collecting
 * scope, and emitAll forwards each received element until the channel closes.
 */
package app.emit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The body of ChannelFlow.collect: runs the flow into a channel produced in the collecting scope
 * and emits everything received from it to the collector.
 */
class FlowCollectBlock(
    completion: Continuation<*>?,
    private val collector: FlowCollector<Any?>,
    private val flow: ChannelFlow,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Because the channel is produced in scope, cancelling that scope also stops the producer.
        collector.emitAll(flow.produceIn(scope) as ReceiveChannel<Any?>)
    }
}
