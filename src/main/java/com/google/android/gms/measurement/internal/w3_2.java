/*
 * An immutable name–value pair. t3_2 stores the value from a() under the name b, and stores it
 * even when the value is null.
 */
package com.google.android.gms.measurement.internal;

/**
 * A user property under a shrunk name: b is its name, a() its value (null to remove it).
 */
public final class w3_2 {
    public final String b;
    private final Object value;

    public w3_2(String b, Object value) {
        this.b = b;
        this.value = value;
    }

    public final Object a() {
        return value;
    }
}
