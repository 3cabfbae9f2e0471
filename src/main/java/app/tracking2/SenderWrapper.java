/*
 * Holds a FirebaseTracker, passing it to checks.Intrinsics.checkNotNullParameter under the name
 * sender before storing it.
 */
package app.tracking2;

import app.analytics.FirebaseTracker;

public final class SenderWrapper {
    public final FirebaseTracker sender;
    public SenderWrapper(FirebaseTracker fireBaseTrackingSender) {
        checks.Intrinsics.checkNotNullParameter("sender", fireBaseTrackingSender);
        this.sender = fireBaseTrackingSender;
    }
}
