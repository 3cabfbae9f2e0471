package app.flow

import collectors.collectorWith
import kotlinx.coroutines.flow.FlowCollector

public suspend fun EndlessFlow.collectLast(collector: FlowCollector<Any?>): Nothing {
    // The return type is Nothing, so this never returns normally; it ends only by throwing or by
    // cancellation.
    val exception = kotlin.jvm.internal.Ref.BooleanRef()
    collect(collectorWith(exception, 3, collector))
}
