/*
 * Wraps the FirebaseTracker to which the explore handlers pass each AnalyticsEvent through
 * eventSender.track.
 */
package app.explore;

import app.analytics.FirebaseTracker;
import checks.Intrinsics;

public final class AnalyticsTracker {
    public final FirebaseTracker eventSender;

    public AnalyticsTracker(FirebaseTracker firebaseTracker) {
        Intrinsics.q("sender", firebaseTracker);
        eventSender = firebaseTracker;
    }
}
