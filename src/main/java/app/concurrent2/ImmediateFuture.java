/*
 * Base for ListenableFutures whose value exists at creation. Subclasses supply get(), and every
 * other method reports the future as done and not cancelled.
 */
package app.concurrent2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Future that is complete from the start. Listeners run at once on their executor, and it cannot
 * be cancelled.
 */
public abstract class ImmediateFuture implements com.google.common.util.concurrent.ListenableFuture {

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        // getClass() serves as a null check, so a null runnable or executor throws
        // NullPointerException before anything runs.
        runnable.getClass();
        executor.getClass();
        try {
            // A RuntimeException thrown by the executor is logged, not rethrown to the caller.
            executor.execute(runnable);
        } catch (RuntimeException e) {
            android.util.Log.e("ImmediateFuture", "Experienced RuntimeException while attempting to notify " + runnable + " on Executor " + executor, e);
        }
    }

    @Override
    public final boolean cancel(boolean z) {
        return false;
    }

    @Override
    public abstract Object get() throws ExecutionException;

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws ExecutionException {
        // The timeout is ignored because the value already exists, and timeUnit is only
        // null-checked.
        timeUnit.getClass();
        return get();
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }
}
