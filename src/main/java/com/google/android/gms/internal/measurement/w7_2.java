/*
 * Holds one flag-group instance as the shared singleton b, created when the class loads, and
 * returns that same instance from get().
 */
package com.google.android.gms.internal.measurement;

/**
 * Hands out the one y7_2 flag group under a shrunk name; get() always gives the same instance.
 */
public final class w7_2 {
    public static final w7_2 b = new w7_2();
    private final v7_2 flags = new y7_2();

    public v7_2 get() {
        return flags;
    }
}
