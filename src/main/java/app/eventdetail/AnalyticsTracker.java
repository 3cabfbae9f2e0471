/*
 * Holds the non-null FirebaseTracker that event-detail click handlers call track on to send
 * AnalyticsEvent objects.
 */
package app.eventdetail;

import app.analytics.FirebaseTracker;
import checks.Intrinsics;

public final class AnalyticsTracker {
    public final FirebaseTracker sender;

    public AnalyticsTracker(FirebaseTracker firebaseTracker) {
        Intrinsics.checkNotNullParameter("sender", firebaseTracker);
        this.sender = firebaseTracker;
    }
}
