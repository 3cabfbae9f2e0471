/*
 * Typed navigation arguments for the dialog, holding one participant id. fromBundle insists that a
 * participantId key is present and reads it as a long, and equality and hash depend on that id
 * alone.
 */
package ixlavia;

import android.os.Bundle;
import android.support.v4.media.session.CommonUtils;

import androidx.navigation.NavArgs;

import app.ui.compose.DoubleHashMixer;

public final class IxlaViaFragmentArgs implements NavArgs {
    public final long participantId;

    public IxlaViaFragmentArgs(long j) {
        this.participantId = j;
    }

    public static final IxlaViaFragmentArgs fromBundle(Bundle bundle) {
        // The presence check has to come first because Bundle.getLong returns 0 for a missing key,
        // which would otherwise pass silently as a participant id.
        if (!DoubleHashMixer.hasArgument("bundle", bundle, IxlaViaFragmentArgs.class, "participantId")) {
            throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
        }
        return new IxlaViaFragmentArgs(bundle.getLong("participantId"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IxlaViaFragmentArgs)) {
            return false;
        }
        return this.participantId == ((IxlaViaFragmentArgs) obj).participantId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode xors the high and low 32 bits, so an id of 5 hashes to 5.
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        return CommonUtils.appendClosing(new StringBuilder("IxlaViaDialogFragmentArgs(participantId="), this.participantId, ")");
    }
}
