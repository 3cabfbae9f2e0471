/*
 * Declares one boolean flag, a, defaulting to false and never changing.
 */
package com.google.android.gms.internal.measurement;

/**
 * Measurement configuration flags under a shrunk name, each read with a().
 */
public final class ha_2 implements ia_2 {
    public static final MeasurementFlag<Boolean> a = new MeasurementFlag<>("ha_2.a", Boolean.FALSE);
}
