package com.google.android.gms.internal.measurement;

/**
 * A group of measurement configuration flags under a shrunk name; ha_2 is the one
 * implementation, handed out by fa_2.
 */
public interface ia_2 {
}
