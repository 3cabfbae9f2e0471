/*
 * An immutable pair. t3_2 stores these per app, keyed by c.b, the name of the wrapped property.
 */
package com.google.android.gms.measurement.internal;

/**
 * A conditional user property under a shrunk name: a is the app id, c the property it sets.
 */
public final class e_2 {
    public final String a;
    public final w3_2 c;

    public e_2(String a, w3_2 c) {
        this.a = a;
        this.c = c;
    }
}
