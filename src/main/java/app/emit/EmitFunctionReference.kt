package app.emit

import app.emit.SuspendContinuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3 as SuspendPipelineInterceptor
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to the suspending emit of Function2, taking collector, value and continuation, so it
 * can be passed where a three-argument interceptor is expected.
 */
class EmitFunctionReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), SuspendPipelineInterceptor<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? {
        return (collector as Function2).emit(value, continuation as SuspendContinuation)
    }

    companion object {
        @JvmField
        val instance: EmitFunctionReference = EmitFunctionReference(3, Function2::class.java, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
    }
}
