package app.main.continuations;

import app.analytics.FirebaseTracker;

import runtime.Intrinsics;

/**
 * Holds the analytics sender, which must not be null.
 */
public final class AnalyticsWrapper {

    public final FirebaseTracker sender;

    public AnalyticsWrapper(FirebaseTracker sender) {
        Intrinsics.checkParameter("sender", sender);
        this.sender = sender;
    }
}
