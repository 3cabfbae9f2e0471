/*
 * Declares eleven static Long flags, each built with a key string and the initial value 0L. The
 * flags are static, so every instance shares them. v7_2 declares nothing, so an instance adds no
 * behaviour of its own.
 */
package com.google.android.gms.internal.measurement;

/**
 * Measurement configuration flags under a shrunk name, each read with a().
 */
public final class y7_2 implements v7_2 {
    /**
     * Each key is the class name, a dot and the field name. If a field is renamed, its key string
     * has to be renamed with it or the two will no longer match.
     */
    public static final MeasurementFlag<Long> O = new MeasurementFlag<>("y7_2.O", 0L);
    public static final MeasurementFlag<Long> S = new MeasurementFlag<>("y7_2.S", 0L);
    public static final MeasurementFlag<Long> T = new MeasurementFlag<>("y7_2.T", 0L);
    public static final MeasurementFlag<Long> W = new MeasurementFlag<>("y7_2.W", 0L);
    public static final MeasurementFlag<Long> p = new MeasurementFlag<>("y7_2.p", 0L);
    public static final MeasurementFlag<Long> b = new MeasurementFlag<>("y7_2.b", 0L);
    public static final MeasurementFlag<Long> N = new MeasurementFlag<>("y7_2.N", 0L);
    public static final MeasurementFlag<Long> u = new MeasurementFlag<>("y7_2.u", 0L);
    public static final MeasurementFlag<Long> D = new MeasurementFlag<>("y7_2.D", 0L);
    public static final MeasurementFlag<Long> w = new MeasurementFlag<>("y7_2.w", 0L);
    public static final MeasurementFlag<Long> B = new MeasurementFlag<>("y7_2.B", 0L);
}
