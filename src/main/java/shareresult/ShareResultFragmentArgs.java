/*
 * Navigation arguments for the share result screen: a single required participant id read from a
 * Bundle, with equality based on that id.
 */
package shareresult;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.ui.compose.DoubleHashMixer;

public final class ShareResultFragmentArgs implements NavArgs {
    public final long participantId;

    public ShareResultFragmentArgs(long participantId) {
        this.participantId = participantId;
    }

    public static final ShareResultFragmentArgs fromBundle(Bundle bundle) {
        // A bundle without the participantId key fails at once instead of falling back to a
        // default, because the argument has no default value.
        if (!DoubleHashMixer.hasArgument("bundle", bundle, ShareResultFragmentArgs.class, "participantId")) {
            throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
        }
        return new ShareResultFragmentArgs(bundle.getLong("participantId"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShareResultFragmentArgs) && this.participantId == ((ShareResultFragmentArgs) obj).participantId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the id that equals compares, so two instances with the same id are equal and have
        // the same hash.
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a.o(new StringBuilder("ShareResultFragmentArgs(participantId="), this.participantId, ")");
    }
}
