/*
 * Pairs a worker with a log, and offers a static null check that throws IllegalStateException when
 * a component is missing.
 */
package com.google.android.gms.measurement.internal;

/**
 * The measurement runtime under a shrunk name: j is its worker, i its log.
 */
public final class h1_2 {
    public final c1_2 j;
    public final i0_2 i;

    public h1_2(c1_2 j, i0_2 i) {
        this.j = j;
        this.i = i;
    }

    /** Throws when the component has not been created. */
    public static void i(Object component) {
        // Only null is rejected; any other object passes, whatever its type.
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
