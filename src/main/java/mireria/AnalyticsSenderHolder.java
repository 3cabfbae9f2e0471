package mireria;

import app.analytics.FirebaseTracker;

import checks.Intrinsics;

/**
 * Wraps the tracker that the overview view model uses to send analytics events.
 */
public final class AnalyticsSenderHolder {

    public final FirebaseTracker sender;

    public AnalyticsSenderHolder(FirebaseTracker firebaseTracker) {
        Intrinsics.checkNotNullParameter("sender", firebaseTracker);
        this.sender = firebaseTracker;
    }

    /** The tracker that sends the overview's events; the same instance as sender. */
    public final FirebaseTracker getTracker() {
        return this.sender;
    }
}
