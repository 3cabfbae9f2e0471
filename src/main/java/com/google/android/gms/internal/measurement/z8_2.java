package com.google.android.gms.internal.measurement;

/**
 * A group of measurement configuration flags under a shrunk name; c9_2 is the one
 * implementation, handed out by a9_2.
 */
public interface z8_2 {
}
