/*
 * Declares one boolean flag, b, defaulting to false and never changing.
 */
package com.google.android.gms.internal.measurement;

/**
 * Measurement configuration flags under a shrunk name, each read with a().
 */
public final class ta_2 implements ua_2 {
    public static final MeasurementFlag<Boolean> b = new MeasurementFlag<>("ta_2.b", Boolean.FALSE);
}
