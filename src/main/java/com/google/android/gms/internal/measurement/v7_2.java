package com.google.android.gms.internal.measurement;

/**
 * A group of measurement configuration flags under a shrunk name; y7_2 is the one
 * implementation, handed out by w7_2.
 */
public interface v7_2 {
}
