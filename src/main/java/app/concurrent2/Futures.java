/*
 * Static helpers for ListenableFutures. They attach callbacks, read completed results without
 * being cut short by interrupts, build completed futures, link a future to a completer, and chain
 * asynchronous transforms. transform hands the real work to AsyncTransformFuture, whose run
 * executes on the given executor once the input completes.
 */
package app.concurrent2;

import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.measurement.internal.x_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import reflection.CursorUtil;

import adapters.FutureAdapter;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import tasks.FutureListener;

public abstract class Futures {
    public static final x_2 directExecutor = new x_2(0);

    public static void addCallback(com.google.common.util.concurrent.ListenableFuture future, FutureCallback futureCallback, Executor executor) {
        future.addListener(new androidx.camera.core.impl.utils.executor.g_2(future, futureCallback, 2), executor);
    }

    public static Object getDone(Future future) throws ExecutionException {
        boolean done = future.isDone();
        // Checks first that the future is done, and names the future in the message.
        CursorUtil.checkState("Future was expected to be done, " + future, done);
        return getUninterruptibly(future);
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        // Keeps calling get after an interrupt instead of giving up, then re-sets the thread's
        // interrupt flag before returning or rethrowing, so callers can still see the interrupt.
        while (true) {
            try {
                Object obj = future.get();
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

    public static ImmediateSuccessFuture immediateFuture(Object obj) {
        // A null value always maps to the shared EMPTY instance instead of a new object.
        return obj == null ? ImmediateSuccessFuture.EMPTY : new ImmediateSuccessFuture(obj);
    }

    public static void propagateTo(boolean propagateCancellation, com.google.common.util.concurrent.ListenableFuture input, CallbackToFutureAdapter.Completer completer, Executor executor) {
        x_2 function = directExecutor;
        // The getClass() calls reject a null input, completer or executor before anything is
        // registered.
        input.getClass();
        completer.getClass();
        executor.getClass();
        // The callback built from the completer is added to the input and runs on executor once
        // the input completes.
        addCallback(input, new u4_2(completer, 12, function), executor);
        if (propagateCancellation) {
            // Cancels the input once the completer's future is done
            FutureListener cancelInput = new FutureListener(1, input);
            Executor callbackExecutor = androidx.camera.core.d_2.p();
            completer.addCancellationListener(cancelInput, callbackExecutor);
        }
    }

    public static AsyncTransformFuture transform(com.google.common.util.concurrent.ListenableFuture input, AsyncFunction asyncFunction, Executor executor) {
        AsyncTransformFuture asyncTransformFuture = new AsyncTransformFuture(asyncFunction, input);
        // Registering the new future as the input's listener makes its run execute on executor
        // once the input completes.
        input.addListener(asyncTransformFuture, executor);
        return asyncTransformFuture;
    }

    public static com.google.common.util.concurrent.ListenableFuture wrapCancellable(com.google.common.util.concurrent.ListenableFuture input) {
        input.getClass();
        // Done inputs are returned as they are; only pending ones get a new wrapping future.
        return input.isDone() ? input : FutureAdapter.getFuture(new resolvers.FutureResolver(5, input));
    }
}
