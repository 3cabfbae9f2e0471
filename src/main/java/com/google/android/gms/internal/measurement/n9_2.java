/*
 * Holds one p9_2 flag group; callers reading through b all share that group.
 */
package com.google.android.gms.internal.measurement;

/**
 * Hands out the one p9_2 flag group under a shrunk name; get() always gives the same instance.
 */
public final class n9_2 {
    public static final n9_2 b = new n9_2();
    private final q9_2 flags = new p9_2();

    public q9_2 get() {
        return flags;
    }
}
