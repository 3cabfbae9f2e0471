/*
 * Builds a FlowCollector that hands each value on to another collector and marks a shared flag
 * when that collector fails.
 */
package collectors

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that forwards into [downstream], picked by [kind]:
 * 3 forwards every value and sets [flag] when [downstream] throws, so the caller can tell a
 * failure of its own collector from one of the upstream flow.
 */
fun collectorWith(flag: Ref.BooleanRef, kind: Int, downstream: FlowCollector<Any?>): FlowCollector<Any?> =
    when (kind) {
        // The flag is set before the rethrow, so the caller's catch already sees it; any kind but
        // 3 fails when the collector is built, not when values arrive.
        3 -> FlowCollector { value ->
            try {
                downstream.emit(value)
            } catch (e: Throwable) {
                flag.element = true
                throw e
            }
        }
        else -> throw IllegalArgumentException("No collector of kind $kind")
    }
