/*
 * One instance serves one end: the field given to super is the one it watches, while j and k keep
 * both range fields whatever i is, matching the start and end fields z_2.a takes together with a
 * listener such as l.
 */
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/**
 * Watches one end of a typed date range under a shrunk name: i is 0 for the start field (j) and 1
 * for the end field (k); the range goes to selector m, which tells listener l.
 */
public final class y_2 extends d_2 {
    public final int i;
    public final TextInputLayout j;
    public final TextInputLayout k;
    public final w_2 l;
    public final z_2 m;

    public y_2(DateFormat format, TextInputLayout field, int i, TextInputLayout j, TextInputLayout k, w_2 l, z_2 m) {
        // d_2 takes the field before the format, the reverse of this constructor's order.
        super(field, format);
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }
}
