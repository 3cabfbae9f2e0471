/*
 * Holds the FirebaseTracker that sends sponsor events, such as the click that SponsorListFunction
 * tracks.
 */
package app.sponsor;

import app.analytics.FirebaseTracker;
import checks.Intrinsics;

public final class SponsorAnalytics {

    public final FirebaseTracker sender;

    public SponsorAnalytics(FirebaseTracker firebaseTracker) {
        Intrinsics.q("sender", firebaseTracker);
        this.sender = firebaseTracker;
    }
}
