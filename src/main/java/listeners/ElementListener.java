/*
 * Handles the completion of one input future of a CombinedListFuture. It shares that owner's
 * values list, remaining counter and callback with the listeners of the sibling inputs. It must
 * run only after its own future is done. It writes the result at its own index, and the listener
 * that brings remaining to zero delivers a copy of the list.
 */
package listeners;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import app.concurrent2.CombinedListFuture;
import app.concurrent2.Futures;

/**
 * Listener on one input of a CombinedListFuture: stores the input's value at its index and, when
 * it is the last input to finish, completes the combined future with the list of values.
 */
public final class ElementListener implements Runnable {
    public final CombinedListFuture owner;
    public final int index;
    public final com.google.common.util.concurrent.ListenableFuture future;

    public ElementListener(CombinedListFuture owner, int index, com.google.common.util.concurrent.ListenableFuture future) {
        this.owner = owner;
        this.index = index;
        this.future = future;
    }

    @Override
    public final void run() {
        CombinedListFuture combined = this.owner;
        List values = combined.values;
        // Once the combined future is done (failed or cancelled) later inputs are ignored.
        if (combined.isDone() || values == null) {
            if (!combined.allMustSucceed) {
                throw new IllegalStateException("Future was done before all dependencies completed");
            }
            return;
        }
        try {
            // A listener that runs before its future is done fails here instead of blocking in
            // getUninterruptibly.
            if (!this.future.isDone()) {
                throw new IllegalStateException("Tried to set value from future which is not done");
            }
            values.set(this.index, Futures.getUninterruptibly(this.future));
        } catch (CancellationException e) {
            if (combined.allMustSucceed) {
                combined.cancel(false);
            }
        } catch (ExecutionException e) {
            if (combined.allMustSucceed) {
                combined.callback.setException(e.getCause());
            }
        } catch (Throwable th) {
            if (combined.allMustSucceed) {
                combined.callback.setException(th);
            }
        } finally {
            // Because it sits in finally, every path counts this input exactly once, failures
            // included; with remaining at 1, this run reaches 0.
            int remaining = combined.remaining.decrementAndGet();
            if (remaining < 0) {
                throw new IllegalStateException("Less than 0 remaining futures");
            }
            if (remaining == 0) {
                List current = combined.values;
                if (current != null) {
                    // A copy is delivered, so later writes to values do not change the result.
                    combined.callback.set(new ArrayList(current));
                } else if (!combined.isDone()) {
                    throw new IllegalStateException();
                }
            }
        }
    }
}
