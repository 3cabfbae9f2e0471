/*
 * Turns a CallbackToFutureAdapter resolver into a future and wraps it in a SafeFuture, so callers
 * get the wrapper type directly.
 */
package adapters;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import completion.SafeFuture;

/**
 * Builds a future that the resolver's completer resolves (CallbackToFutureAdapter.getFuture).
 */
public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static SafeFuture getFuture(CallbackToFutureAdapter.Resolver resolver) {
        return new SafeFuture(CallbackToFutureAdapter.getFuture(resolver));
    }
}
