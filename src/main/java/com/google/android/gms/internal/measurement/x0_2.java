/*
 * A one-method callback that receives a single result string; q2_2.Sender calls a with it.
 */
package com.google.android.gms.internal.measurement;

/**
 * Receives the result of a measurement call under a shrunk name.
 */
public interface x0_2 {
    void a(String result);
}
