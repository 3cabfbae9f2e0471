/*
 * Declares two boolean flags, c and e, both defaulting to false and never changing.
 */
package com.google.android.gms.internal.measurement;

/**
 * Measurement configuration flags under a shrunk name, each read with a().
 */
public final class na_2 implements oa_2 {
    public static final MeasurementFlag<Boolean> c = new MeasurementFlag<>("na_2.c", Boolean.FALSE);
    public static final MeasurementFlag<Boolean> e = new MeasurementFlag<>("na_2.e", Boolean.FALSE);
}
