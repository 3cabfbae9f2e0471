/*
 * Declares two boolean flags, a and b, both defaulting to false and never changing.
 */
package com.google.android.gms.internal.measurement;

/**
 * Measurement configuration flags under a shrunk name, each read with a().
 */
public final class p9_2 implements q9_2 {
    public static final MeasurementFlag<Boolean> a = new MeasurementFlag<>("p9_2.a", Boolean.FALSE);
    public static final MeasurementFlag<Boolean> b = new MeasurementFlag<>("p9_2.b", Boolean.FALSE);
}
