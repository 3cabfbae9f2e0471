/*
 * Holds one ta_2 flag group; callers reading through b all share that group.
 */
package com.google.android.gms.internal.measurement;

/**
 * Hands out the one ta_2 flag group under a shrunk name; get() always gives the same instance.
 */
public final class ra_2 {
    public static final ra_2 b = new ra_2();
    private final ua_2 flags = new ta_2();

    public ua_2 get() {
        return flags;
    }
}
