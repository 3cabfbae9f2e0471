/*
 * Navigation arguments for the PIN-code screen, holding a single participant id. fromBundle
 * rebuilds them from a Bundle, and equals, hashCode and toString all depend on that one id.
 */
package app.pincode;

import android.os.Bundle;

import app.ui.compose.DoubleHashMixer;

import androidx.navigation.NavArgs;

public final class FollowPinCodeFragmentArgs implements NavArgs {
    public final long participantId;

    public FollowPinCodeFragmentArgs(long participantId) {
        this.participantId = participantId;
    }

    public static final FollowPinCodeFragmentArgs fromBundle(Bundle bundle) {
        // The long is read only when the helper reports the key as present. The argument has no
        // default, so a missing key throws.
        if (DoubleHashMixer.hasArgument("bundle", bundle, FollowPinCodeFragmentArgs.class, "participantId")) {
            return new FollowPinCodeFragmentArgs(bundle.getLong("participantId"));
        }
        throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowPinCodeFragmentArgs)) {
            return false;
        }
        // Any two instances with the same id are equal, whatever else differs, so a duplicate id
        // gives equal args with equal hash codes.
        return this.participantId == ((FollowPinCodeFragmentArgs) obj).participantId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a.o(new StringBuilder("FollowPinCodeFragmentArgs(participantId="), this.participantId, ")");
    }
}
