/*
 * A one-method supplier. a returns Object, so callers must cast the result to the flag's type.
 */
package com.google.android.gms.measurement.internal;

/**
 * Supplies the current value of one measurement flag (a Boolean, Integer or Long).
 */
public interface a0_2 {
    Object a();
}
