/*
 * Holds the FirebaseTracker used for start-number events. The constructor passes the tracker
 * through a not-null parameter check before storing it in a final field.
 */
package app.profile.startnumber;

import app.analytics.FirebaseTracker;

import checks.Intrinsics;

public final class StartNumberSender {
    public final FirebaseTracker sender;

    public StartNumberSender(FirebaseTracker firebaseTracker) {
        Intrinsics.checkNotNullParameter("sender", firebaseTracker);
        this.sender = firebaseTracker;
    }

    /** The tracker that start-number events are sent to. */
    public final FirebaseTracker getTracker() {
        return this.sender;
    }
}
