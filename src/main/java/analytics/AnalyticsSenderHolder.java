/*
 * Wraps a FirebaseTracker, checked under the name "sender" through Intrinsics.checkParam when
 * constructed, and passes each event given to sendEvent to that tracker's send method.
 */
package analytics;

import app.analytics.AnalyticsEvent;
import app.analytics.FirebaseTracker;

import checks.Intrinsics;

public final class AnalyticsSenderHolder {
    public final FirebaseTracker sender;

    public AnalyticsSenderHolder(FirebaseTracker firebaseTracker) {
        Intrinsics.checkParam("sender", firebaseTracker);
        this.sender = firebaseTracker;
    }

    /**
     * Hands the event to the tracker.
     */
    public final void sendEvent(AnalyticsEvent event) {
        sender.send(event);
    }
}
