/*
 * Abstract base holding the field and the date format its subclasses work with; both are final and
 * set once by the protected constructor, which subclasses such as y_2 reach through super.
 */
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/**
 * Watches the text of a date field under a shrunk name: a is the field, c the format its text must
 * follow. An invalid text shows an error on the field.
 */
public abstract class d_2 {
    public final TextInputLayout a;
    public final DateFormat c;

    protected d_2(TextInputLayout a, DateFormat c) {
        this.a = a;
        this.c = c;
    }
}
