/*
 * Wraps a single final sender, set once at construction, through which analytics events are
 * passed.
 */
package app.replay;

import app.analytics.FirebaseTracker;

import checks.Intrinsics;

public final class MapAnalyticsTracker {

    public final FirebaseTracker sender;

    public MapAnalyticsTracker(FirebaseTracker firebaseTracker) {
        Intrinsics.q("sender", firebaseTracker);
        this.sender = firebaseTracker;
    }

}
