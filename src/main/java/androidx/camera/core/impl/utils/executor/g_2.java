/*
 * Carries two references and a kind, so one Runnable type can do three jobs that executors run
 * later; first and second change meaning with kind. Kind 1 copies the outcome of a finished inner
 * future into an outer transform's completer. Kind 2 delivers a finished future's outcome to a
 * callback. Every other kind runs a task so that its failures reach a handler instead of the
 * thread.
 */
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.concurrent.NamedThreadFactory;
import app.concurrent2.AsyncTransformFuture;
import app.concurrent2.FutureCallback;
import app.concurrent2.Futures;

/**
 * Runnable under a shrunk name; kind picks the body. 1 completes an AsyncTransformFuture from the
 * future its function returned, 2 reports a done future's outcome to a FutureCallback, 13 runs a
 * task on a NamedThreadFactory thread, handing any uncaught error to the factory's handler.
 */
public final class g_2 implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public g_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    /** The form Futures.addCallback uses: (future, callback, kind). */
    public g_2(Object first, Object second, int kind) {
        this(first, kind, second);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                AsyncTransformFuture transform = (AsyncTransformFuture) this.first;
                com.google.common.util.concurrent.ListenableFuture output = (com.google.common.util.concurrent.ListenableFuture) this.second;
                CallbackToFutureAdapter.Completer completer = transform.listener;
                try {
                    Object value = Futures.getUninterruptibly(output);
                    // The completer may be null, in which case the value is dropped.
                    if (completer != null) {
                        completer.set(value);
                    }
                } catch (CancellationException e) {
                    // A cancelled inner future cancels the outer transform without interrupting
                    // it; the finally block still runs before the return.
                    transform.cancel(false);
                    return;
                } catch (ExecutionException e) {
                    if (completer != null) {
                        // The cause, not the ExecutionException wrapper, is passed on, so the
                        // outer future fails with the inner one's own error.
                        completer.setException(e.getCause());
                    }
                } finally {
                    // Runs on every path, so the transform never keeps a reference to an output it
                    // has finished with.
                    transform.transformedFuture = null;
                }
                return;
            }
            case 2: {
                Future future = (Future) this.first;
                FutureCallback callback = (FutureCallback) this.second;
                Object value;
                try {
                    value = Futures.getDone(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    callback.onFailure(e);
                    return;
                }
                // onSuccess is outside the try, so an exception it throws propagates instead of
                // also triggering onFailure.
                callback.onSuccess(value);
                return;
            }
            // Any kind other than 1 and 2, such as 13, lands here.
            default: {
                NamedThreadFactory factory = (NamedThreadFactory) this.first;
                Runnable task = (Runnable) this.second;
                try {
                    task.run();
                } catch (Throwable th) {
                    // Catching Throwable includes Errors, so nothing escapes run() to the thread's
                    // own uncaught-exception handling.
                    factory.errorHandler.onFailure(th);
                }
                return;
            }
        }
    }
}
