/*
 * Callers write each end's state into d to g, and the static a reads it to choose between a
 * complete range for the listener and an incomplete one. Unparsed text in either end outranks any
 * parsed days, so a stale f or g never reaches the listener while d or e is set. Errors are
 * cleared only where one is shown.
 */
package com.google.android.material.datepicker;

import androidx.core.util.Pair;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A date range being typed in, under a shrunk name: d and e hold start and end texts that do not
 * parse yet, f and g the parsed start and end days (UTC milliseconds).
 */
public final class z_2 {
    public String d;
    public String e;
    public Long f;
    public Long g;
    /** The error shown when the end lies before the start. */
    public final String invalidRangeError;

    public z_2(String invalidRangeError) {
        this.invalidRangeError = invalidRangeError;
    }

    /**
     * Takes the typed range when both ends parse and the end is not before the start, and tells
     * listener; marks both fields invalid when the order is wrong.
     */
    public static void a(z_2 selector, TextInputLayout start, TextInputLayout end, w_2 listener) {
        // Unparsed text in either end means incomplete even when f and g are both set; any earlier
        // range error is removed from both fields.
        if (selector.d != null || selector.e != null) {
            clearError(start);
            clearError(end);
            listener.b();
            return;
        }
        if (selector.f != null && selector.g != null) {
            // Equal days are a valid one-day range: f = g = 86400000 passes this check.
            if (selector.f <= selector.g) {
                clearError(start);
                clearError(end);
                listener.a(new Pair<>(selector.f, selector.g));
            } else {
                start.setError(selector.invalidRangeError);
                // A single space puts the end field into its error state without repeating the
                // message already shown under the start.
                end.setError(" ");
                listener.b();
            }
        } else {
            // One end is still empty, which is incomplete but not an error.
            clearError(start);
            clearError(end);
            listener.b();
        }
    }

    private static void clearError(TextInputLayout field) {
        // Calls setError(null) only when an error is shown, so a field without one is left
        // untouched.
        if (field.getError() != null) {
            field.setError(null);
        }
    }
}
