/*
 * Scope coroutine whose childCancelled returns true for a ChildCancelledException from a child
 * without calling cancelImpl. Any other exception goes to cancelImpl, and its result is returned.
 */
package app.emit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ChildCancelledAwareCollector extends ScopeCoroutine {
    @Override
    public final boolean childCancelled(Throwable th) {
        return th instanceof ChildCancelledException ? true : cancelImpl$kotlinx_coroutines_core(th);
    }

    public ChildCancelledAwareCollector(Continuation continuation, CoroutineContext coroutineContext) {
        super(coroutineContext, continuation);
    }
}
