package com.google.android.gms.internal.measurement;

/**
 * A group of measurement configuration flags under a shrunk name; p9_2 is the one
 * implementation, handed out by n9_2.
 */
public interface q9_2 {
}
