/*
 * Builds a new Calendar on each call, so callers may change the result freely.
 */
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * UTC date helpers of the date picker under a shrunk name.
 */
public final class b0_2 {
    private b0_2() {
    }

    /** Today at midnight, in UTC. */
    public static Calendar d() {
        // The day is the UTC day, not the device's: at 23:30 in a zone two hours behind UTC it is
        // already 01:30 UTC, so the result is midnight of the following date.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
