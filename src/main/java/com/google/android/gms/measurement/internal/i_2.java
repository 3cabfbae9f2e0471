/*
 * An immutable wrapper for one id string; g() returns the same value as field a.
 */
package com.google.android.gms.measurement.internal;

/**
 * An app instance id as the measurement service hands it out.
 */
public final class i_2 {
    public final String a;

    public i_2(String appInstanceId) {
        this.a = appInstanceId;
    }

    public final String g() {
        return a;
    }
}
