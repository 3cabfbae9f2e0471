/*
 * Holds a FirebaseTracker, checked under the name "sender" when constructed, and uses its track
 * method to record a race_finish_view event with a new no-argument EventParams on every
 * ixlaViaView call.
 */
package ixlavia;

import app.analytics.FirebaseTracker;

import checks.Intrinsics;

public final class IxlaViaSenderHolder {
    public final FirebaseTracker sender;

    public IxlaViaSenderHolder(FirebaseTracker firebaseTracker) {
        Intrinsics.checkParam("sender", firebaseTracker);
        this.sender = firebaseTracker;
    }

    /** Logs that the race finish dialog was shown. */
    public final void ixlaViaView() {
        sender.track(new app.analytics.AnalyticsEvent("race_finish_view", new app.analytics.EventParams()));
    }
}
