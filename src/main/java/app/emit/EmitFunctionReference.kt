/*
 * Shared function-reference object that adapts FlowCollector.emit to a three-argument call taking
 * collector, value and continuation. invoke casts the first and third arguments and hands off to
 * the private extension. The extension starts a suspend lambda without interception and returns
 * either emit's result or the suspended marker.
 */
package app.emit

import app.emit.SuspendContinuation
import kotlinx.coroutines.flow.FlowCollector as Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function3 as SuspendPipelineInterceptor
import kotlin.jvm.internal.FunctionReferenceImpl

class EmitFunctionReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), SuspendPipelineInterceptor<Any?, Any?, Any?, Any?> {
    /**
     * The casts throw ClassCastException if collector is not a FlowCollector or continuation is
     * not a Continuation.
     */
    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (collector as Function2<Any?>).emit(value, continuation as Continuation<Any?>)
    }

    companion object {
        /**
         * The metadata says arity 3, owner FlowCollector and the JVM signature of emit; INSTANCE
         * points to this same object.
         */
        @JvmField
        val instance: EmitFunctionReference = EmitFunctionReference(3, Function2::class.java, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)

        /** The same shared reference, under the name Java callers use. */
        @JvmField
        val INSTANCE: EmitFunctionReference = instance
    }
}

/** Calls the collector's suspending emit with an explicit continuation, as compiled callers do. */
private fun Function2<Any?>.emit(value: Any?, continuation: Continuation<Any?>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation)
