/*
 * Every ListenableFuture method, toString included, passes straight to delegate, so listeners,
 * cancellation and results all act on the wrapped future and this object keeps no state of its
 * own.
 */
package completion;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future handed out for a completer: delegate is the future the completer resolves, and this
 * forwards every call to it.
 */
public final class SafeFuture implements com.google.common.util.concurrent.ListenableFuture {
    /**
     * Never reassigned; a null delegate makes every forwarded call throw NullPointerException.
     */
    public final com.google.common.util.concurrent.ListenableFuture delegate;

    public SafeFuture(com.google.common.util.concurrent.ListenableFuture delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // Cancelling the wrapper cancels the wrapped future itself, and the result is the
        // delegate's.
        return this.delegate.cancel(z);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // Blocks up to the given timeout and lets the delegate's TimeoutException through if it is
        // still pending.
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
