/*
 * An immutable event record. toString prints the origin, then the name, then the parameters' own
 * text, and leaves out the time d.
 */
package com.google.android.gms.measurement.internal;

/**
 * A measurement event under a shrunk name: a is its name, b its parameters, c where it came from
 * and d when it happened (milliseconds).
 */
public final class v_2 {
    public final String a;
    public final t_2 b;
    public final String c;
    public final long d;

    public v_2(String a, t_2 b, String c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public String toString() {
        return "origin=" + c + ",name=" + a + ",params=" + b;
    }
}
