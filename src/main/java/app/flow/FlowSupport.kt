/*
 * Gives coroutine flows helpers to stop a collection early once the needed value has arrived. The
 * collector throws an abort that records which collector threw it. checkOwnership lets the
 * catching code tell its own abort apart from one thrown by another collector. The shared-flow
 * alias and the sharing delays describe how flows are shared.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.cancellation.CancellationException

/** A flow that never completes: collecting it returns only by throwing. */
typealias EndlessFlow = SharedFlow<Any?>

/** Delays of a while-subscribed sharing policy, in milliseconds. */
class SharingConfig(
    /** How long sharing keeps running after the last subscriber left. */
    @JvmField val stopDelay: Long,
    /** How long the replay cache is kept after sharing stopped; 0 resets it at once. */
    @JvmField val resetDelay: Long,
)

/** Thrown by a collector to stop the flow it collects once it has what it needs. */
class AbortFlowException(@JvmField val owner: Any) :
    CancellationException("Flow was aborted, no more elements needed") {
    // Because the exception only stops a flow and is never reported, no stack trace is captured.
    // Throwing it therefore costs little.
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}

/** Rethrows this abort unless [owner] threw it. */
fun AbortFlowException.checkOwnership(owner: Any) {
    // The check is by identity, so an abort thrown by a nested collector is passed outward rather
    // than swallowed.
    if (this.owner !== owner) throw this
}

/** Stores the first value into [resultRef] and aborts the flow. */
class FirstValueCollector(private val resultRef: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        resultRef.element = value
        // Throwing stops upstream emission after the first value. The abort is tagged with this
        // collector, so the catching code can check it with checkOwnership(this).
        throw AbortFlowException(this)
    }
}
