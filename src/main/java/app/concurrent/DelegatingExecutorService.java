/*
 * Wraps a ThreadPoolExecutor behind the ExecutorService interface, passing every call, toString
 * included, straight to it with the same arguments and return values. Lifecycle, queueing and
 * thread creation all belong to the delegate, and the wrapper keeps no per-instance state beyond
 * that reference.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {

    /**
     * Ten seconds expressed in milliseconds, 10000.
     */
    public static final long SHUTDOWN_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);

    /**
     * Static and volatile, so one value is shared by all instances and every thread reads the
     * latest write.
     */
    public static volatile int activeCount;

    /**
     * Typed as ExecutorService, though the constructor accepts only a ThreadPoolExecutor.
     */
    public final ExecutorService delegate;

    public DelegatingExecutorService(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void shutdown() {
        // shutdown lets queued tasks finish; shutdownNow below interrupts running work and returns
        // the tasks that never started.
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long l, TimeUnit timeUnit) throws InterruptedException {
        // Blocks up to the given time and returns false if the pool has not terminated by then.
        return delegate.awaitTermination(l, timeUnit);
    }

    @Override
    public <T> Future<T> submit(Callable<T> callable) {
        return delegate.submit(callable);
    }

    @Override
    public <T> Future<T> submit(Runnable runnable, T t) {
        return delegate.submit(runnable, t);
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        return delegate.submit(runnable);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) throws InterruptedException {
        return delegate.invokeAll(collection);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long l, TimeUnit timeUnit) throws InterruptedException {
        return delegate.invokeAll(collection, l, timeUnit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(collection);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> collection, long l, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(collection, l, timeUnit);
    }

    @Override
    public void execute(Runnable runnable) {
        // execute returns no Future, so a task's exception surfaces on the pool thread rather than
        // to the caller.
        delegate.execute(runnable);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

}
