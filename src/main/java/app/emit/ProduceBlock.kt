/*
 * A suspend lambda used as the producer body, handing the ProducerScope to the flow's flowCollect
 * so values go into that scope's channel.
 */
package app.emit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * The producer started by ChannelFlow.produceIn: collects the flow into the producer's channel.
 */
class ProduceBlock(
    private val flow: ChannelFlow,
    completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        flow.flowCollect(scope)
    }
}
