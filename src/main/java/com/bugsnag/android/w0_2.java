/*
 * Holds one EventPayload in a final field while it is being delivered.
 */
package com.bugsnag.android;

/**
 * An error report on its way to Bugsnag, under a shrunk name.
 */
public final class w0_2 {
    public final EventPayload payload;

    public w0_2(EventPayload payload) {
        this.payload = payload;
    }
}
