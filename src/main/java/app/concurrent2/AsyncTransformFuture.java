/*
 * Runs an asynchronous step after an input future: when the input completes, run applies the
 * function to its value and keeps the returned future as transformedFuture, while the inherited
 * delegate holds this future's own outcome. Input or function failures go to the listener
 * completer when one is set. cancel and run share a one-slot queue that carries the interrupt
 * flag, and get waits on the latch until run has finished.
 */
package app.concurrent2;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class AsyncTransformFuture extends ForwardingListenableFuture implements Runnable {
    public AsyncFunction function;
    public com.google.common.util.concurrent.ListenableFuture inputFuture;
    /**
     * Capacity one: holds the flag from the successful cancel so run can cancel the result future
     * the same way.
     */
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue(1);
    /**
     * Counted down in run's finally block, whichever way run exits.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    /**
     * Volatile because run writes it while cancel and get read it from other threads.
     */
    public volatile com.google.common.util.concurrent.ListenableFuture transformedFuture;

    public AsyncTransformFuture(AsyncFunction asyncFunction, com.google.common.util.concurrent.ListenableFuture input) {
        this.function = asyncFunction;
        input.getClass();
        this.inputFuture = input;
    }

    /**
     * Blocks until an element arrives, retrying after interrupts and re-setting the thread's
     * interrupt flag before returning or rethrowing.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue linkedBlockingQueue) {
        boolean interrupted = false;
        while (true) {
            try {
                Object obj = linkedBlockingQueue.take();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return obj;
            } catch (InterruptedException unused) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    @Override
    public final boolean cancel(boolean z) {
        // Only a cancel that actually succeeds records the flag and cancels upstream.
        if (!super.cancel(z)) {
            return false;
        }
        LinkedBlockingQueue linkedBlockingQueue = this.queue;
        boolean interrupted = false;
        while (true) {
            try {
                // Stored before cancelling upstream so that run, after seeing this future
                // cancelled, can take the flag.
                linkedBlockingQueue.put(Boolean.valueOf(z));
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                com.google.common.util.concurrent.ListenableFuture input = this.inputFuture;
                if (input != null) {
                    input.cancel(z);
                }
                com.google.common.util.concurrent.ListenableFuture transformed = this.transformedFuture;
                if (transformed != null) {
                    transformed.cancel(z);
                }
                return true;
            } catch (InterruptedException unused) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Waits for the input, then for run to finish, then for the result future, before reading
        // this future's own outcome.
        if (!super.isDone()) {
            com.google.common.util.concurrent.ListenableFuture input = this.inputFuture;
            if (input != null) {
                input.get();
            }
            this.latch.await();
            com.google.common.util.concurrent.ListenableFuture transformed = this.transformedFuture;
            if (transformed != null) {
                transformed.get();
            }
        }
        return super.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!super.isDone()) {
            // Works in nanoseconds so elapsed time can be subtracted: 2 seconds becomes
            // 2,000,000,000 ns, and if the input takes 0.5 s the latch gets 1,500,000,000 ns.
            TimeUnit nanos = TimeUnit.NANOSECONDS;
            if (timeUnit != nanos) {
                j = nanos.convert(j, timeUnit);
                timeUnit = nanos;
            }
            com.google.common.util.concurrent.ListenableFuture input = this.inputFuture;
            if (input != null) {
                long start = System.nanoTime();
                input.get(j, timeUnit);
                j -= Math.max(0L, System.nanoTime() - start);
            }
            long start2 = System.nanoTime();
            // False means run did not finish within the remaining budget.
            if (!this.latch.await(j, timeUnit)) {
                throw new TimeoutException();
            }
            j -= Math.max(0L, System.nanoTime() - start2);
            com.google.common.util.concurrent.ListenableFuture transformed = this.transformedFuture;
            if (transformed != null) {
                transformed.get(j, timeUnit);
            }
        }
        return super.get(j, timeUnit);
    }

    @Override
    public final void run() {
        try {
            Object input;
            try {
                input = Futures.getUninterruptibly(this.inputFuture);
            } catch (CancellationException unused) {
                // A cancelled input cancels this future without interruption.
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                // The cause, not the ExecutionException wrapper, becomes this future's failure.
                CallbackToFutureAdapter.Completer completer = this.listener;
                if (completer != null) {
                    completer.setException(cause);
                }
                return;
            }
            com.google.common.util.concurrent.ListenableFuture applied = this.function.apply(input);
            // Published before the cancellation check, so a concurrent cancel either sees the
            // future and cancels it, or this check sees the cancellation.
            this.transformedFuture = applied;
            if (super.isCancelled()) {
                // Blocks until cancel has put its flag, since super.cancel succeeds before the
                // put.
                applied.cancel(((Boolean) takeUninterruptibly(this.queue)).booleanValue());
                this.transformedFuture = null;
                return;
            }
            applied.addListener(new androidx.camera.core.impl.utils.executor.g_2(this, 1, applied), androidx.camera.core.d_2.p());
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            CallbackToFutureAdapter.Completer completer = this.listener;
            if (completer != null) {
                completer.setException(cause);
            }
        } catch (Exception e) {
            CallbackToFutureAdapter.Completer completer = this.listener;
            if (completer != null) {
                completer.setException(e);
            }
        } catch (Error e) {
            CallbackToFutureAdapter.Completer completer = this.listener;
            if (completer != null) {
                completer.setException(e);
            }
        } finally {
            // Clearing these tells get and cancel that the input stage is over; the latch then
            // releases any waiting get calls.
            this.function = null;
            this.inputFuture = null;
            this.latch.countDown();
        }
    }
}
