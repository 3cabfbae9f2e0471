package app.timeline;

import app.analytics.FirebaseTracker;

import checks.NullChecks;

/**
 * Holds the tracker that timeline click handlers send their analytics events through.
 */
public final class TimelineAnalytics {
    public final FirebaseTracker sender;
    
    public TimelineAnalytics(FirebaseTracker sender) {
        super();
        // A null sender fails here rather than at the first tracked event.
        NullChecks.requireParameter("sender", (Object)sender);
        this.sender = sender;
    }

    /**
     * The tracker the events go through; the same object as sender.
     */
    public final FirebaseTracker getTracker() {
        return sender;
    }
}
