/*
 * An immutable holder built from an app id and a consent string. b duplicates a, so both fields
 * hold the same id.
 */
package com.google.android.gms.measurement.internal;

/**
 * The app a measurement call is made for: its app id and the consent string stored with it.
 */
public final class b4_2 {
    public final String a;
    public final String v;
    /** The app id again, as the error log names the app. */
    public final String b;

    public b4_2(String appId, String consent) {
        this.a = appId;
        this.v = consent;
        this.b = appId;
    }
}
