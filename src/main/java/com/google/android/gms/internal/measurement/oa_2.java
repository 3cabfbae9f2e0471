package com.google.android.gms.internal.measurement;

/**
 * A group of measurement configuration flags under a shrunk name; na_2 is the one
 * implementation, handed out by la_2.
 */
public interface oa_2 {
}
