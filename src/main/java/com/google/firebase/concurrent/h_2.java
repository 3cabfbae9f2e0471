/*
 * Adapts ResolvableResult onto an androidx ResolvableFuture: set and setException complete the
 * future, which callers observe through the future field. Each construction bumps the shared
 * counter i.
 */
package com.google.firebase.concurrent;

import androidx.concurrent.futures.ResolvableFuture;

import task.ResolvableResult;

/**
 * The result of a task scheduled on one of Firebase's executors, under a shrunk name; i counts the
 * results made so far.
 */
public final class h_2 implements ResolvableResult {
    public static int i;
    public final ResolvableFuture<Object> future = ResolvableFuture.create();

    public h_2() {
        // Locks the class so increments from threads creating results at once are not lost.
        synchronized (h_2.class) {
            i++;
        }
    }

    @Override
    public void set(Object value) {
        // A ResolvableFuture completes once; a later set or setException leaves the first outcome
        // in place.
        future.set(value);
    }

    @Override
    public void setException(Throwable error) {
        future.setException(error);
    }
}
