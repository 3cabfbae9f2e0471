/*
 * Holds the one required argument of the participant detail sheet, a long participant id, and
 * rebuilds it from either a Bundle or a SavedStateHandle. Both factories throw
 * IllegalArgumentException when the id is absent, and equality and hashing use only the id.
 */
package app.participant;

import android.os.Bundle;

import app.ui.compose.DoubleHashMixer;

import androidx.navigation.NavArgs;

public final class ParticipantDetailFragmentArgs implements NavArgs {
    public final long participantId;

    public ParticipantDetailFragmentArgs(long participantId) {
        this.participantId = participantId;
    }

    public static final ParticipantDetailFragmentArgs fromBundle(Bundle bundle) {
        // The presence check must come first because Bundle.getLong returns 0 for a missing key,
        // which would pass as a real id.
        if (!DoubleHashMixer.containsArgument("bundle", bundle, ParticipantDetailFragmentArgs.class, "participantId")) {
            throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
        }
        return new ParticipantDetailFragmentArgs(bundle.getLong("participantId"));
    }

    public static final ParticipantDetailFragmentArgs fromSavedStateHandle(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        // Same rule as fromBundle: the id is required.
        if (!savedStateHandle.contains("participantId")) {
            throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
        }
        Long participantId = savedStateHandle.get("participantId");
        // A handle can hold the key with a null value, which would otherwise fail when unboxed
        // into the long constructor argument.
        if (participantId == null) {
            throw new IllegalArgumentException("Argument \"participantId\" of type long does not support null values");
        }
        return new ParticipantDetailFragmentArgs(participantId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParticipantDetailFragmentArgs)) {
            return false;
        }
        return this.participantId == ((ParticipantDetailFragmentArgs) obj).participantId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits: id 5 hashes to 5, and id 4294967296 hashes
        // to 1.
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a.o(new StringBuilder("ParticipantDetailBottomSheetFragmentArgs(participantId="), this.participantId, ")");
    }
}
