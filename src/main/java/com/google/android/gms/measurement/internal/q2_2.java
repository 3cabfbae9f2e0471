/*
 * Groups the client's measurement pieces as plain mutable objects: the stored state, the log, the
 * current identity and a result sender. No method here takes a lock. d stays null until a remote
 * is assigned, and Z stamps lastActivity with the elapsed-realtime clock.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.x0_2;

/**
 * The client side of the measurement service under a shrunk name: d is the bound remote (null
 * while not bound), C() the stored state, c() the log, H() the identity and D() the result sender.
 */
public final class q2_2 {
    /** Stored measurement state: the consent Q() and the app instance id h. */
    public static final class State {
        public final Value h = new Value();
        /**
         * Stays null until something assigns it; Q() returns it unchanged.
         */
        public r1_2 consent;

        public r1_2 Q() {
            return consent;
        }
    }

    /** One stored value. */
    public static final class Value {
        public String value;

        public void r(String value) {
            this.value = value;
        }
    }

    /** The current app instance id. */
    public static final class Identity {
        public String appInstanceId;

        public void l0(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }
    }

    /** Hands a result to the receiver waiting for it. */
    public static final class Sender {
        public void h0(String result, x0_2 receiver) {
            // Runs the receiver on the calling thread; a null receiver throws
            // NullPointerException.
            receiver.a(result);
        }
    }

    public final State state = new State();
    public final i0_2 log = new i0_2();
    public final Identity identity = new Identity();
    public final Sender sender = new Sender();
    public d0_2 d;
    /** When the remote was last used (elapsed milliseconds), for the idle disconnect. */
    public long lastActivity;

    public State C() {
        return state;
    }

    public i0_2 c() {
        return log;
    }

    public Identity H() {
        return identity;
    }

    public Sender D() {
        return sender;
    }

    /** Notes that the remote was just used. */
    public void Z() {
        // elapsedRealtime keeps counting through deep sleep and is not moved by wall-clock
        // changes, so idle times measured from it stay correct.
        lastActivity = android.os.SystemClock.elapsedRealtime();
    }
}
