/*
 * Keeps a reference to its runtime, fixed at construction, and has no behaviour of its own.
 */
package com.google.android.gms.measurement.internal;

/**
 * The install referrer reader under a shrunk name, working for the runtime a.
 */
public final class w0_2 {
    public final h1_2 a;

    public w0_2(h1_2 a) {
        this.a = a;
    }
}
