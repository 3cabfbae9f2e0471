/*
 * Keeps two untyped slots and casts them according to the method called: a completer plus a
 * mapping function for the future callbacks, a Runnable for M, nothing for the logging methods.
 * first has to hold the type the called method casts to, or a ClassCastException follows.
 */
package com.google.android.gms.internal.measurement;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.concurrent2.FutureCallback;

import kotlin.jvm.functions.Function1;

/**
 * Callback under a shrunk name; kind picks what it does. 12 forwards a future's outcome to a
 * completer (first), mapping a value through a function (second) before setting it.
 */
public final class u4_2 implements FutureCallback {
    public final Object first;
    public final int kind;
    public final Object second;

    public u4_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    /**
     * Passes the failure straight to the completer, so the adapted future fails with the same
     * Throwable.
     */
    @Override
    public final void onFailure(Throwable error) {
        ((CallbackToFutureAdapter.Completer) this.first).setException(error);
    }

    @Override
    public final void onSuccess(Object value) {
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.first;
        try {
            // For example, a function that doubles a value completes the future with 4 when the
            // outcome is 2. An exception from the function fails the future instead of escaping
            // onSuccess.
            completer.set(((Function1) this.second).invoke(value));
        } catch (Throwable th) {
            completer.setException(th);
        }
    }

    /** Billing use: the connection listener; runs the Runnable held in first once connected. */
    public final void M() {
        ((Runnable) this.first).run();
    }

    /** Billing use: records a successful billing call, described by event. */
    public final void L(Object event) {
        // String.valueOf turns a null event into "null" instead of throwing.
        android.util.Log.v("BillingClient", String.valueOf(event));
    }

    /** Billing use: records a failed billing call, described by event. */
    public final void J(Object event) {
        android.util.Log.w("BillingClient", String.valueOf(event));
    }
}
