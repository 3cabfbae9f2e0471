/*
 * Holds the FirebaseTracker that profile click handlers send named analytics events through. A
 * null tracker is rejected at construction.
 */
package app.profile;

import app.analytics.FirebaseTracker;

import checks.Intrinsics;

public final class ProfileAnalytics {

    public ProfileAnalytics(FirebaseTracker firebaseTracker) {
        Intrinsics.checkNotNullParameter("sender", firebaseTracker);
        this.sender = firebaseTracker;
    }

    public final FirebaseTracker sender;
}
