package com.google.android.gms.internal.measurement;

/**
 * A group of measurement configuration flags under a shrunk name; t7_2 is the one
 * implementation, handed out by s7_2.
 */
public interface u7_2 {
}
