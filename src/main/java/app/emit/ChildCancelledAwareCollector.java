package app.emit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

import threading.ExceptionCollector;

/**
 * Exception collector that catches ChildCancelledException in addition to whatever
 * isAbortException accepts.
 */
public final class ChildCancelledAwareCollector extends ExceptionCollector {
    @Override
    public final boolean shouldCatch(Throwable th) {
        return th instanceof ChildCancelledException ? true : isAbortException(th);
    }

    public ChildCancelledAwareCollector(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
