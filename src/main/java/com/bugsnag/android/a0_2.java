/*
 * Wraps Bugsnag's Delivery so that callers pass wrapper objects and get the delivery status back.
 */
package com.bugsnag.android;

import androidx.camera.core.impl.k1_2;

/**
 * Sends an error report to Bugsnag under a shrunk name, telling whether it arrived.
 */
public interface a0_2 {
    DeliveryStatus a(w0_2 payload, k1_2 params);

    /** Sends through Bugsnag's own Delivery. */
    static a0_2 of(Delivery delivery) {
        // Unwraps both arguments and returns deliver's status unchanged.
        return (payload, params) -> delivery.deliver(payload.payload, params.params);
    }
}
