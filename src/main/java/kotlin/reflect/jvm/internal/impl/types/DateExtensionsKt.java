/*
 * Delegates start-time formatting to c_2.m, which shifts the instant to the system zone before
 * printing the time alone.
 */
package kotlin.reflect.jvm.internal.impl.types;

import java.time.ZonedDateTime;

/**
 * Date formatting for the participant screens.
 */
public final class DateExtensionsKt {
    private DateExtensionsKt() {
    }

    /** A start time as its time of day in the system zone, in the short localized form. */
    public static String formatStartTime(ZonedDateTime start) {
        return c_2.m(start);
    }
}
