/*
 * Holds one ha_2 flag group; callers reading through b all share that group.
 */
package com.google.android.gms.internal.measurement;

/**
 * Hands out the one ha_2 flag group under a shrunk name; get() always gives the same instance.
 */
public final class fa_2 {
    public static final fa_2 b = new fa_2();
    private final ia_2 flags = new ha_2();

    public ia_2 get() {
        return flags;
    }
}
