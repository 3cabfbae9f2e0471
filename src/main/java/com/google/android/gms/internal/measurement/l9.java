package com.google.android.gms.internal.measurement;

/**
 * A group of measurement configuration flags under a shrunk name; o9_2 is the one
 * implementation, handed out by m9_2.
 */
public interface l9 {
}
