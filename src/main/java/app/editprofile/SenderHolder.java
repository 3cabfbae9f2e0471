/*
 * Wraps one FirebaseTracker, refused when null at construction, and hands the same instance back
 * from getTracker.
 */
package app.editprofile;

import app.analytics.FirebaseTracker;

import checks.Intrinsics;

public final class SenderHolder {
    public final FirebaseTracker sender;

    public SenderHolder(FirebaseTracker sender) {
        Intrinsics.checkNotNullParameter("sender", sender);
        this.sender = sender;
    }

    /** The tracker events are sent with. */
    public final FirebaseTracker getTracker() {
        return sender;
    }
}
