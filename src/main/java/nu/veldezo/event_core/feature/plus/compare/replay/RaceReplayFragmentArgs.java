/*
 * Carries the two required ids of the race replay between navigation and the screen. They can be
 * read from a Bundle or a SavedStateHandle, and toBundle writes them back under the same keys, so
 * toBundle followed by fromBundle gives an equal object. Both readers throw
 * IllegalArgumentException when either id is absent, since neither has a default.
 */
package nu.veldezo.event_core.feature.plus.compare.replay;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.ui.compose.DoubleHashMixer;

/**
 * Navigation arguments of the race replay: the participant being replayed and the race.
 */
public final class RaceReplayFragmentArgs implements NavArgs {
    /**
     * Set once in the constructor; equals, hashCode and toString all use both fields.
     */
    public final long participantId;
    public final long raceId;

    public RaceReplayFragmentArgs(long participantId, long raceId) {
        this.participantId = participantId;
        this.raceId = raceId;
    }

    public static final RaceReplayFragmentArgs fromBundle(Bundle bundle) {
        // Neither argument has a default value, so a bundle without one is rejected.
        if (!DoubleHashMixer.hasArgument("bundle", bundle, RaceReplayFragmentArgs.class, "participantId")) {
            throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
        }
        // containsKey is true even for a key mapped to null, in which case getLong below returns
        // its default of 0.
        if (!bundle.containsKey("raceId")) {
            throw new IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue");
        }
        return new RaceReplayFragmentArgs(bundle.getLong("participantId"), bundle.getLong("raceId"));
    }

    public static final RaceReplayFragmentArgs fromSavedStateHandle(SavedStateHandle handle) {
        // handle.get returns null both for a missing key and for one stored as null, so either
        // case is rejected; each Long is unboxed into the constructor only after both checks pass.
        Long participantId = handle.get("participantId");
        if (participantId == null) {
            throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
        }
        Long raceId = handle.get("raceId");
        if (raceId == null) {
            throw new IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue");
        }
        return new RaceReplayFragmentArgs(participantId, raceId);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("participantId", this.participantId);
        bundle.putLong("raceId", this.raceId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RaceReplayFragmentArgs)) {
            return false;
        }
        RaceReplayFragmentArgs other = (RaceReplayFragmentArgs) obj;
        // Equal only when both ids match, which agrees with hashCode below.
        return this.participantId == other.participantId && this.raceId == other.raceId;
    }

    @Override
    public final int hashCode() {
        // Example: participantId 2 and raceId 5 give 2 * 31 + 5 = 67, since Long.hashCode of a
        // small non-negative long is the value itself; swapping the ids gives 5 * 31 + 2 = 157, so
        // the order of the ids matters.
        return Long.hashCode(this.raceId) + (Long.hashCode(this.participantId) * 31);
    }

    @Override
    public final String toString() {
        return "RaceReplayFragmentArgs(participantId=" + this.participantId + ", raceId=" + this.raceId + ")";
    }
}
