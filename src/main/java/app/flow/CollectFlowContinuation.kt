package app.flow

import collectors.collectorWith
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow

public suspend fun EndlessFlow.collectLast(collector: FlowCollector<Any?>): Nothing {
    // The return type is Nothing, so this never returns normally; it ends only by throwing or by
    // cancellation.
    val exception = kotlin.jvm.internal.Ref.BooleanRef()
    collect(collectorWith(exception, 3, collector))
}

/**
 * The command flow of SharingStarted.Lazily: emits START once, when the subscription count first
 * becomes positive, and never stops afterwards.
 */
class CollectFlowContinuation(
    private val subscriptionCount: StateFlow<Int>,
    completion: Continuation<*>?,
) : suspend (FlowCollector<SharingCommand>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SharingCommand>) {
        var started = false
        subscriptionCount.collect { count ->
            if (count > 0 && !started) {
                started = true
                collector.emit(SharingCommand.START)
            }
        }
    }
}
