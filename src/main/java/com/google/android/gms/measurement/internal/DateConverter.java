/*
 * Forwards date conversions, and one request for navigation directions, to static methods of x_2.
 * The id given to the constructor is stored and nothing else.
 */
package com.google.android.gms.measurement.internal;

import java.util.Date;

/**
 * The Room date converter of the DAOs (made with id 15, like x_2); dates are stored as epoch
 * milliseconds.
 */
public final class DateConverter {
    /**
     * Set by the constructor. No method in this class reads it, and the static methods ignore it.
     */
    public final int id;

    public DateConverter(int id) {
        this.id = id;
    }

    /** Epoch milliseconds to a Date; null stays null. */
    public static Date fromTimestamp(Long millis) {
        return x_2.e(millis);
    }

    /** A Date to epoch milliseconds; null stays null. */
    public static Long toTimestamp(Date date) {
        return x_2.d(date);
    }

    /** The global action that opens the selfie camera screen (see x_2.f()). */
    public static androidx.navigation.NavDirections createDirections() {
        // This has nothing to do with dates: it returns the NavDirections that x_2.f() builds.
        return x_2.f();
    }
}
