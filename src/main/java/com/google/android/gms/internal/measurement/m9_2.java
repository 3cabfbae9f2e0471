/*
 * Holds one o9_2 flag group; callers reading through b all share that group.
 */
package com.google.android.gms.internal.measurement;

/**
 * Hands out the one o9_2 flag group under a shrunk name; get() always gives the same instance.
 */
public final class m9_2 {
    public static final m9_2 b = new m9_2();
    private final l9 flags = new o9_2();

    public l9 get() {
        return flags;
    }
}
