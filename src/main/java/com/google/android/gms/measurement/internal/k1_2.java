/*
 * Forwards M to t3_2.r with appInfo.a as the app id. The event therefore goes into the service's
 * store after the service checks that it has started.
 */
package com.google.android.gms.measurement.internal;

/**
 * The measurement service binder: it hands every call on to the service e.
 */
public final class k1_2 {
    public final t3_2 e;

    public k1_2(t3_2 service) {
        this.e = service;
    }

    /** Logs the event for the app. */
    public final void M(v_2 event, b4_2 appInfo) {
        e.r(event, appInfo.a);
    }
}
