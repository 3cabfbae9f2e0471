package com.google.android.gms.internal.measurement;

/**
 * The Play Store install referrer service under a shrunk name; j0_2 is its binder proxy.
 */
public interface i0_2 {
}
