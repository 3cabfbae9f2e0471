/*
 * Wraps the FirebaseTracker used for settings analytics; the settings button handler reads its
 * sender field to track terms-of-use and privacy-policy clicks.
 */
package app.settings;

import app.analytics.FirebaseTracker;
import je.d_2;

public final class AnalyticsSender {
    public final FirebaseTracker sender;

    public AnalyticsSender(FirebaseTracker firebaseTracker) {
        d_2.q("sender", firebaseTracker);
        this.sender = firebaseTracker;
    }

    /** The tracker events are sent with. */
    public final FirebaseTracker getTracker() {
        return sender;
    }

}
