/*
 * Gives one Function1 class several small mappers: invoke switches on the id fixed at construction
 * and returns the mapped value. The country and gender lookups turn null into null before any
 * lookup runs. The static e and d sit outside invoke, and they form a Long and Date pair whose two
 * directions undo each other. f needs no instance and only builds a navigation action.
 */
package com.google.android.gms.measurement.internal;

import java.util.Date;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mylaps.eventapp.ljubljanamarathon.R;

import countries.CountryCodes;

import kotlin.jvm.functions.Function1;

import nu.veldezo.shared.data.model.Gender;

/**
 * Several small functions under one shrunk name; id picks the one an instance runs. 0 is the identity, 1 turns a
 * stored alpha-2 code into its country, 2 turns a stored gender key into its Gender, and 15 is
 * the Room date converter, whose conversions are the static e and d.
 */
public final class x_2 implements Function1 {
    /**
     * Fixed for the life of the instance; it alone decides which branch invoke takes.
     */
    public final int id;

    public x_2(int id) {
        this.id = id;
    }

    /** The form the DAO companion instances are made with; the second argument is not used. */
    public x_2(int id, int unused) {
        this(id);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                // The identity function.
                return value;
            case 1:
                // A non-String value throws ClassCastException on this cast; what an unknown code
                // yields is up to CountryCodes.
                return value == null ? null : CountryCodes.getCountryInfo((String) value);
            case 2:
                if (value == null) {
                    return null;
                }
                // Scans the constants in declaration order and stops at the first key that equals
                // value; no match gives null rather than an error.
                for (Gender gender : Gender.values()) {
                    if (gender.getKey().equals(value)) {
                        return gender;
                    }
                }
                return null;
            default:
                // Every id but 0, 1 and 2 ends here, 15 included, whose conversions are reached
                // only through the static e and d.
                throw new UnsupportedOperationException("x_2(" + this.id + ") is not a function");
        }
    }

    /** The global action that opens the selfie camera screen. */
    public static NavDirections f() {
        return new ActionOnlyNavDirections(R.id.action_global_selfieFragment);
    }

    /** Epoch milliseconds to a Date; null stays null. */
    public static Date e(Long millis) {
        // Unboxes millis: 0 gives the epoch instant itself and negative values lie before it.
        return millis == null ? null : new Date(millis);
    }

    /** A Date to epoch milliseconds; null stays null. */
    public static Long d(Date date) {
        // For any non-null input the round trip holds: d(e(m)) equals m, and e(d(x)) equals x
        // because Date equality compares getTime.
        return date == null ? null : date.getTime();
    }
}
