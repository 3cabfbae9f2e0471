/*
 * Carries the timetable screen's single navigation argument, the race id, read from a Bundle; two
 * instances are equal, and hash alike, exactly when their race ids match.
 */
package app.timetable;

import android.os.Bundle;

public final class TimetableFragmentArgs implements androidx.navigation.NavArgs {
    public final long raceId;

    public TimetableFragmentArgs(long raceId) {
        this.raceId = raceId;
    }

    public static final TimetableFragmentArgs fromBundle(Bundle bundle) {
        // A bundle without a raceId entry throws IllegalArgumentException, because the argument
        // has no default; otherwise the value is read with getLong.
        if (!s1.d_2.q("bundle", bundle, TimetableFragmentArgs.class, "raceId")) {
            throw new IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue");
        }
        return new TimetableFragmentArgs(bundle.getLong("raceId"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TimetableFragmentArgs) && this.raceId == ((TimetableFragmentArgs) obj).raceId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.raceId);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a.o(new StringBuilder("TimetableFragmentArgs(raceId="), this.raceId, ")");
    }
}
