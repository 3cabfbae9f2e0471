package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import app.flow.AbortFlowException

/**
 * Collector that stores the first collected value matching [predicate] into [resultRef]
 * and then aborts the flow with [AbortFlowException].
 */
public class FirstMatchCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val resultRef: Ref.ObjectRef<Any?>,
) : FlowCollector<T> {

    /**
     * Values that fail the predicate are dropped and the flow keeps running.
     */
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            resultRef.element = value
            // Aborting stops the upstream at the first match, so later values are never collected
            // and resultRef keeps only the first one.
            throw AbortFlowException(this)
        }
    }
    /** The collecting step under the name its Java continuation frame resumes: the same as [emit]. */
    suspend fun run(value: T) = emit(value)
}
