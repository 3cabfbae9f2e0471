/*
 * Wraps the FirebaseTracker through which the timetable share and map clicks send their analytics
 * events.
 */
package app.timetable;

import app.analytics.FirebaseTracker;

public final class TimetableAnalytics {
    public final FirebaseTracker analyticsSender;

    public TimetableAnalytics(FirebaseTracker firebaseTracker) {
        je.d_2.q("sender", firebaseTracker);
        this.analyticsSender = firebaseTracker;
    }
}
