/*
 * Parses and holds the two required navigation arguments of the compare screen, a participant id
 * and a race id. fromBundle checks each key before reading it and throws, instead of letting a
 * missing id silently read as 0.
 */
package app.compare;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.ui.compose.DoubleHashMixer;

public final class CompareFragmentArgs implements NavArgs {
    public final long participantId;
    public final long raceId;

    public CompareFragmentArgs(long j, long j2) {
        this.participantId = j;
        this.raceId = j2;
    }

    public static final CompareFragmentArgs fromBundle(Bundle bundle) {
        // The presence of participantId is tested through DoubleHashMixer.containsArgument, and
        // that of raceId through Bundle.containsKey. A false result from either throws
        // IllegalArgumentException, so a half-filled bundle never produces an instance.
        if (!DoubleHashMixer.containsArgument("bundle", bundle, CompareFragmentArgs.class, "participantId")) {
            throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
        }
        long j = bundle.getLong("participantId");
        if (!bundle.containsKey("raceId")) {
            throw new IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue");
        }
        return new CompareFragmentArgs(j, bundle.getLong("raceId"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompareFragmentArgs)) {
            return false;
        }
        CompareFragmentArgs compareFragmentArgs = (CompareFragmentArgs) obj;
        return this.participantId == compareFragmentArgs.participantId && this.raceId == compareFragmentArgs.raceId;
    }

    @Override
    public final int hashCode() {
        // Uses the same scheme as ActionCompareToRaceReplay, 31 × hash(participantId) +
        // hash(raceId), so equal instances hash equally.
        return Long.hashCode(this.raceId) + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a.o(new StringBuilder("CompareFragmentArgs(participantId=").append(this.participantId).append(", raceId="), this.raceId, ")");
    }
}
