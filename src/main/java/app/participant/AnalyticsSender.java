package app.participant;

import app.analytics.FirebaseTracker;

import helpers.KtHelpers;

/**
 * Holds the tracker used by the view model to send analytics events.
 */
public final class AnalyticsSender {
    public final FirebaseTracker sender;
    
    public AnalyticsSender(final FirebaseTracker sender) {
        // A null tracker fails here, when the object is built, rather than later at the first
        // event.
        KtHelpers.checkNotNullParameter("sender", sender);
        this.sender = sender;
    }

    /** The tracker events are sent to, under the name the Kotlin screens read. */
    public final FirebaseTracker getTracker() {
        return sender;
    }
}
