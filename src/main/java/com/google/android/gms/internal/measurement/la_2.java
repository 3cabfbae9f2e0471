/*
 * Holds one na_2 flag group; callers reading through b all share that group.
 */
package com.google.android.gms.internal.measurement;

/**
 * Hands out the one na_2 flag group under a shrunk name; get() always gives the same instance.
 */
public final class la_2 {
    public static final la_2 b = new la_2();
    private final oa_2 flags = new na_2();

    public oa_2 get() {
        return flags;
    }
}
