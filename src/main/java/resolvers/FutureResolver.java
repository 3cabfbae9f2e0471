/*
 * Bridges CallbackToFutureAdapter to the app's future types: getFuture calls attachCompleter with
 * a fresh completer, which goes to the owner picked by kind, and the returned label appears in the
 * adapter future's toString. Any kind other than 5 or 15 takes the CombinedListFuture path.
 */
package resolvers;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.concurrent2.CombinedListFuture;
import app.concurrent2.ForwardingListenableFuture;
import app.concurrent2.Futures;

/**
 * Resolver that hands the new completer to its owner; kind picks the owner: 5 a future whose
 * outcome the completer takes over without passing cancellation back, 15 a
 * ForwardingListenableFuture, 16 a CombinedListFuture. The returned string names the future in
 * toString.
 */
public final class FutureResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Object owner;

    public FutureResolver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 5: {
                // owner must be a ListenableFuture for kind 5, or this cast throws
                // ClassCastException.
                com.google.common.util.concurrent.ListenableFuture delegate = (com.google.common.util.concurrent.ListenableFuture) this.owner;
                // false: cancelling the new future leaves delegate running.
                Futures.propagateTo(false, delegate, completer, androidx.camera.core.d_2.p());
                return "nonCancellationPropagating[" + delegate + "]";
            }
            case 15: {
                ForwardingListenableFuture future = (ForwardingListenableFuture) this.owner;
                // The completer must not be set twice.
                if (future.listener != null) {
                    throw new IllegalStateException("The result can only set once!");
                }
                future.listener = completer;
                return "FutureChain[" + future + "]";
            }
            default: {
                // Reached for kind 16 and every other kind, so owner must be a CombinedListFuture
                // or the cast throws ClassCastException.
                CombinedListFuture future = (CombinedListFuture) this.owner;
                // Same guard as case 15: a completer already on this owner makes a second attach
                // throw, leaving the first one in place.
                if (future.callback != null) {
                    throw new IllegalStateException("The result can only set once!");
                }
                future.callback = completer;
                return "ListFuture[" + future + "]";
            }
        }
    }
}
