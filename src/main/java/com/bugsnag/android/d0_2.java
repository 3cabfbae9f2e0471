/*
 * Bundles the three collaborators that event delivery needs; they are set once at construction and
 * read through public final fields.
 */
package com.bugsnag.android;

import config.DeliveryConfig;

/**
 * Delivers error events to Bugsnag under a shrunk name: a logs, b keeps events that could not be
 * sent for a later retry, c says where and how to send.
 */
public final class d0_2 {
    /** Stores events on disk until they can be sent. */
    public interface EventStore {
        void h(t0_2 event);
    }

    public final s1_2 a;
    public final EventStore b;
    public final DeliveryConfig c;

    /**
     * No argument is checked, so a null collaborator is stored as given.
     */
    public d0_2(s1_2 a, EventStore b, DeliveryConfig c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
