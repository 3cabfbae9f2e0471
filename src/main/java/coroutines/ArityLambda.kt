/*
 * Supplies a fixed arity of two for suspend lambda classes built on ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl as LambdaBase
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Suspend lambda base whose arity is always two.
 */
public abstract class ArityLambda(completion: Continuation<Any?>?) : LambdaBase(completion), FunctionBase<Any?> {
    final override val arity: Int = 2

    /**
     * Unbound lambdas render their signature; once given a completion, the continuation's own text
     * is used.
     */
    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
