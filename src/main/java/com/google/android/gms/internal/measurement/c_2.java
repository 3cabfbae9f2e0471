/*
 * Holds an event's name, time and parameters and compares events by all three.
 */
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * An event as the evaluator sees it, under a shrunk name: a is its name, b its time, c its
 * parameters.
 */
public final class c_2 {
    public final String a;
    public final long b;
    public final Map<String, Object> c;

    public c_2(String a, long b, Map<String, Object> c) {
        this.a = a;
        this.b = b;
        // Copying the map means later changes to the caller's map do not reach this event; a null
        // map throws NullPointerException.
        this.c = new HashMap<>(c);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof c_2)) {
            return false;
        }
        c_2 event = (c_2) other;
        // A null name would throw NullPointerException here and in hashCode.
        return b == event.b && a.equals(event.a) && c.equals(event.c);
    }

    @Override
    public int hashCode() {
        // With a name hashing to 2 and time 5, the first step gives 2 * 31 + 5 = 67, which is then
        // multiplied by 31 before the map's hash is added.
        return (a.hashCode() * 31 + Long.hashCode(b)) * 31 + c.hashCode();
    }
}
