/*
 * Subclasses must implement a; z_2.a passes it a Pair of start and end Longs, while b's empty
 * default lets subclasses ignore the incomplete case.
 */
package com.google.android.material.datepicker;

/**
 * Told about changes of a date selection under a shrunk name: a with a complete selection, b when
 * the typed selection is incomplete.
 */
public abstract class w_2 {
    public abstract void a(Object selection);

    public void b() {
    }
}
