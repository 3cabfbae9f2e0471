/*
 * Declares one boolean flag, a, defaulting to false and never changing.
 */
package com.google.android.gms.internal.measurement;

/**
 * Measurement configuration flags under a shrunk name, each read with a().
 */
public final class o9_2 implements l9 {
    public static final MeasurementFlag<Boolean> a = new MeasurementFlag<>("o9_2.a", Boolean.FALSE);
}
