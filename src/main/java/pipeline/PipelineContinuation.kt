/*
 * Defines what an interceptor of a pipeline sees: the thing the call is for, the coroutine context
 * to run in, and three ways to hand the subject on. Subclasses supply the context and the moves.
 */
package pipeline

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * One run of a pipeline over a subject: each interceptor gets it as receiver and moves the subject
 * on with [proceed], [proceedWith] or [restartWith]. [callContext] is what the pipeline runs for.
 */
abstract class PipelineContinuation(val callContext: Any) : CoroutineScope {
    /** The coroutine context the interceptors run in. */
    abstract val context: CoroutineContext

    /**
     * The scope's context is the abstract context, so coroutines that an interceptor launches run
     * in the pipeline's context.
     */
    override val coroutineContext: CoroutineContext
        get() = context

    /** Runs the remaining interceptors and returns the subject. */
    abstract suspend fun proceed(): Any

    /** Replaces the subject, then goes on as [proceed]. */
    abstract suspend fun proceedWith(subject: Any): Any

    /** Replaces the subject and runs all interceptors again from the first. */
    abstract suspend fun restartWith(subject: Any): Any
}
