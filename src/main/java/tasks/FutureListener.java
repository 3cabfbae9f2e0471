/*
 * A Runnable that performs one of two actions on target, chosen by kind each time it runs. target
 * is cast without a check, so its type must match the kind.
 */
package tasks;

import java.util.concurrent.Future;

import app.concurrent2.CombinedListFuture;

/**
 * Listener run when a future completes; kind picks the work: 1 cancels the target future
 * (interrupting it), 2 drops a CombinedListFuture's inputs and values once it is done.
 */
public final class FutureListener implements Runnable {
    public final int kind;
    public final Object target;

    public FutureListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((Future) this.target).cancel(true);
                return;
            // Any kind other than 1 lands here, not only 2; target must then be a
            // CombinedListFuture, or the cast throws.
            default: {
                CombinedListFuture future = (CombinedListFuture) this.target;
                future.values = null;
                future.futures = null;
                return;
            }
        }
    }
}
