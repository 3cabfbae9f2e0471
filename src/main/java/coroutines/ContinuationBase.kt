@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Base of the hand-written state machines of suspending functions: a continuation that resumes its
 * function through invokeSuspend and then completes the caller's continuation.
 */
public abstract class ContinuationBase(completion: Continuation<Any?>?) : ContinuationImpl(completion)
