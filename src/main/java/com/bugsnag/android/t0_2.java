/*
 * Holds one Event in a final field so it can be passed along.
 */
package com.bugsnag.android;

/**
 * One captured error event, under a shrunk name.
 */
public final class t0_2 {
    public final Event event;

    public t0_2(Event event) {
        this.event = event;
    }
}
