/*
 * Static logging methods that pass their arguments unchanged to one zze method each. The private
 * constructor keeps the class from being instantiated.
 */
package com.google.android.gms.internal.play_billing;

/**
 * Play Billing's log calls under a shrunk name, delegating to the library's own logger (zze).
 */
public final class n_2 {
    private n_2() {
    }

    /** Verbose message. */
    public static void e(String tag, String message) {
        zze.zzk(tag, message);
    }

    /** Warning. */
    public static void f(String tag, String message) {
        zze.zzl(tag, message);
    }

    /** Warning with the exception that caused it. */
    public static void g(String tag, String message, Throwable error) {
        zze.zzm(tag, message, error);
    }
}
