/*
 * A suspend lambda that collects the upstream in a CoroutineScope through a LatestCollector, which
 * launches each value's block as a child of that scope.
 */
package app.emit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of ChannelFlowProduce.collectWith: collects the upstream with a LatestCollector, so
 * each new value cancels the block still running for the previous one.
 */
class ProduceScopeBlock(
    private val operator: ChannelFlowProduce,
    private val collector: FlowCollector<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // A new slot for every collection, so this collection never cancels a job left by an
        // earlier one.
        val previous = arrayOfNulls<Job>(1)
        (operator.upstream as Flow<Any?>).collect(LatestCollector(previous, scope, operator, collector))
    }
}
