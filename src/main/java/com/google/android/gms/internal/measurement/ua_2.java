package com.google.android.gms.internal.measurement;

/**
 * A group of measurement configuration flags under a shrunk name; ta_2 is the one
 * implementation, handed out by ra_2.
 */
public interface ua_2 {
}
