/*
 * Holds the thread fixed at construction. E compares it by identity with the current thread and
 * throws on any other thread, which includes every thread when the stored thread is null.
 */
package com.google.android.gms.measurement.internal;

/**
 * The measurement worker under a shrunk name; E checks that a call runs on its thread.
 */
public final class c1_2 {
    public final Thread thread;

    public c1_2(Thread thread) {
        this.thread = thread;
    }

    public final void E() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
