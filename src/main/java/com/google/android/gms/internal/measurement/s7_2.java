/*
 * Holds one t7_2 flag group; callers reading through b all share that group.
 */
package com.google.android.gms.internal.measurement;

/**
 * Hands out the one t7_2 flag group under a shrunk name; get() always gives the same instance.
 */
public final class s7_2 {
    public static final s7_2 b = new s7_2();
    private final u7_2 flags = new t7_2();

    public u7_2 get() {
        return flags;
    }
}
