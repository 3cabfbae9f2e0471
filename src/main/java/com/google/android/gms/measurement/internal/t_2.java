/*
 * Holds event parameters in a Bundle. h() returns a new Bundle so callers can change it without
 * altering a; the copy is shallow, so nested values are shared.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/**
 * The parameters of a measurement event under a shrunk name; h() gives a copy.
 */
public final class t_2 {
    public final Bundle a;

    public t_2(Bundle a) {
        this.a = a;
    }

    public final Bundle h() {
        return new Bundle(a);
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
