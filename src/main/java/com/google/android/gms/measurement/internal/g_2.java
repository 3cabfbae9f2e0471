/*
 * Holds a single object, b, typed as Object, so callers must cast it.
 */
package com.google.android.gms.measurement.internal;

/**
 * Runs the measurement upload job under a shrunk name; b is the job service it reports to.
 */
public final class g_2 {
    public final Object b;

    public g_2(Object b) {
        this.b = b;
    }
}
