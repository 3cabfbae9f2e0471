/*
 * Combines a list of input futures into one future that yields a List. Each input gets an
 * ElementListener built with its index, while values keeps one slot per input and remaining starts
 * at the input count. The combined outcome lives in the completer future, which addListener,
 * isDone and both get methods read. In this class allMustSucceed is read only by the untimed get,
 * where it changes how that get waits on the inputs.
 */
package app.concurrent2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import adapters.FutureAdapter;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import completion.SafeFuture;

import listeners.ElementListener;

import resolvers.FutureResolver;

import tasks.FutureListener;

public final class CombinedListFuture implements com.google.common.util.concurrent.ListenableFuture {
    public final boolean allMustSucceed;
    public CallbackToFutureAdapter.Completer callback;
    public final SafeFuture completer;
    public List futures;
    public final AtomicInteger remaining;
    public ArrayList values;

    public CombinedListFuture(ArrayList arrayList, boolean z, Executor aVar) {
        this.futures = arrayList;
        this.values = new ArrayList(arrayList.size());
        this.allMustSucceed = z;
        this.remaining = new AtomicInteger(arrayList.size());
        // callback is used right after this for an empty list, so it must already be set once the
        // resolver has built the completer.
        this.completer = FutureAdapter.getFuture(new FutureResolver(16, this));
        addListener(new FutureListener(2, this), androidx.camera.core.d_2.p());
        // With no inputs the future completes at once with an empty list, and no element listeners
        // are added.
        if (this.futures.isEmpty()) {
            this.callback.set(new ArrayList(this.values));
            return;
        }
        // Null placeholders give values one slot per index before any listener runs.
        for (int i = 0; i < this.futures.size(); i++) {
            this.values.add(null);
        }
        List list = this.futures;
        for (int index = 0; index < list.size(); index++) {
            com.google.common.util.concurrent.ListenableFuture future = (com.google.common.util.concurrent.ListenableFuture) list.get(index);
            future.addListener(new ElementListener(this, index, future), aVar);
        }
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.completer.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // Every input is cancelled first, then the combined future itself.
        List list = this.futures;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((com.google.common.util.concurrent.ListenableFuture) it.next()).cancel(z);
            }
        }
        return this.completer.cancel(z);
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timed get reads the combined future directly, without first waiting on the inputs.
        return (List) this.completer.delegate.get(j, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.completer.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.completer.delegate.isDone();
    }

    @Override
    public final Object get() {
        try {
            List<com.google.common.util.concurrent.ListenableFuture> list = this.futures;
            // Waits on the inputs in order before reading the combined result. Errors and
            // interrupts propagate at once. Other failures are swallowed, and with allMustSucceed
            // the first one ends the loop, so the wait moves straight to the combined future.
            if (list != null && !isDone()) {
                outer:
                for (com.google.common.util.concurrent.ListenableFuture future : list) {
                    while (!future.isDone()) {
                        try {
                            future.get();
                        } catch (Error e) {
                            throw e;
                        } catch (InterruptedException e) {
                            throw e;
                        } catch (Throwable unused) {
                            if (this.allMustSucceed) {
                                break outer;
                            }
                        }
                    }
                }
            }
            return (List) this.completer.delegate.get();
        } catch (Throwable thrown) {
            // Lets checked exceptions leave this get, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
