package app.selfie;

import app.analytics.FirebaseTracker;

import je.CoreUtils;

/**
 * Holds the tracker that selfie events go to. Null is rejected at construction.
 */
public final class SelfieSender {
    public final FirebaseTracker sender;

    public SelfieSender(FirebaseTracker sender) {
        CoreUtils.checkNotNullParameter("sender", sender);
        this.sender = sender;
    }

    /** The tracker selfie events go to (sender). */
    public final FirebaseTracker getTracker() {
        return sender;
    }

    /** Logs that the selfie screen was shown. */
    public final void sendView() {
        sender.track(new app.analytics.AnalyticsEvent("selfie_view", new app.analytics.EventParams()));
    }
}
