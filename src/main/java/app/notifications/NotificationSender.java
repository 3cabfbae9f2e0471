/*
 * Wraps a FirebaseTracker so the notifications screen can report analytics. sendView records a
 * notifications_view event with a fresh EventParams.
 */
package app.notifications;

import app.analytics.FirebaseTracker;

import checks.Intrinsics;

public final class NotificationSender {
    public final FirebaseTracker sender;

    /**
     * The tracker is checked for null up front, so sendView calls it with no further check.
     */
    public NotificationSender(FirebaseTracker sender) {
        Intrinsics.checkNotNullParameter("sender", sender);
        this.sender = sender;
    }

    /** Logs that the notifications screen was shown. */
    public final void sendView() {
        sender.track(new app.analytics.AnalyticsEvent("notifications_view", new app.analytics.EventParams()));
    }
}
