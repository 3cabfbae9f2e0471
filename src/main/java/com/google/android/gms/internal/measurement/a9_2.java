/*
 * Holds one c9_2 flag group; callers reading through b all share that group.
 */
package com.google.android.gms.internal.measurement;

/**
 * Hands out the one c9_2 flag group under a shrunk name; get() always gives the same instance.
 */
public final class a9_2 {
    public static final a9_2 b = new a9_2();
    private final z8_2 flags = new c9_2();

    public z8_2 get() {
        return flags;
    }
}
