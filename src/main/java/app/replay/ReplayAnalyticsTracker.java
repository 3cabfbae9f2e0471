package app.replay;

import app.analytics.FirebaseTracker;

import checks.Intrinsics;

/**
 * Holds the tracker that replay screens send analytics events through.
 */
public final class ReplayAnalyticsTracker {

    public final FirebaseTracker sender;

    public ReplayAnalyticsTracker(FirebaseTracker firebaseTracker) {
        Intrinsics.q("sender", firebaseTracker);
        this.sender = firebaseTracker;
    }

}
