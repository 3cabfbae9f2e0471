/*
 * Passes every ListenableFuture call on to a delegate future. The no-argument constructor makes a
 * fresh delegate through FutureAdapter and hands this object to the resolver, while the
 * one-argument constructor wraps an existing future. cancel and both get methods stay overridable,
 * so subclasses such as AsyncTransformFuture can add waiting and cancellation steps around the
 * delegate.
 */
package app.concurrent2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import adapters.FutureAdapter;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import resolvers.FutureResolver;

public class ForwardingListenableFuture implements com.google.common.util.concurrent.ListenableFuture {
    public final com.google.common.util.concurrent.ListenableFuture delegate;
    /**
     * Completer that subclasses use to fail the delegate; neither constructor here assigns it.
     */
    public CallbackToFutureAdapter.Completer listener;

    public ForwardingListenableFuture() {
        this.delegate = FutureAdapter.getFuture(new FutureResolver(15, this));
    }

    public static ForwardingListenableFuture wrap(com.google.common.util.concurrent.ListenableFuture future) {
        // Returns the same object when it already forwards, so wrapping never nests.
        return future instanceof ForwardingListenableFuture ? (ForwardingListenableFuture) future : new ForwardingListenableFuture(future);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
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
    public Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    public ForwardingListenableFuture(com.google.common.util.concurrent.ListenableFuture future) {
        // getClass() rejects a null future.
        future.getClass();
        this.delegate = future;
    }
}
