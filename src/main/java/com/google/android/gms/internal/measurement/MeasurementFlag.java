/*
 * Pairs a flag name with an immutable value; a() reads it and toString shows both parts.
 */
package com.google.android.gms.internal.measurement;

/**
 * One measurement configuration flag of the app's copy of the measurement code. a() gives its
 * current value; it starts at the default the flag was declared with.
 */
public final class MeasurementFlag<T> {
    private final String name;
    private final T value;

    public MeasurementFlag(String name, T defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    /**
     * Returns the value given at construction; the field is final, so a flag's value never
     * changes.
     */
    public T a() {
        return value;
    }

    @Override
    public String toString() {
        // For example, a flag named ha_2.a that holds false prints as ha_2.a=false.
        return name + "=" + value;
    }
}
