package app.program;

import app.analytics.FirebaseTracker;

import checks.Intrinsics;

/**
 * Holds the tracker passed in; null is rejected at construction.
 */
public final class SenderHolder {
    public final FirebaseTracker sender;

    public SenderHolder(FirebaseTracker sender) {
        Intrinsics.checkNotNullParameter("sender", sender);
        this.sender = sender;
    }

    /** The tracker under the name the screens read it by. */
    public final FirebaseTracker getTracker() {
        return this.sender;
    }
}
