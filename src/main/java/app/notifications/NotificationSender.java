package app.notifications;

import app.analytics.FirebaseTracker;

import checks.Intrinsics;

/**
 * Holds the tracker passed in; null is rejected at construction.
 */
public final class NotificationSender {
    public final FirebaseTracker sender;

    public NotificationSender(FirebaseTracker sender) {
        Intrinsics.checkNotNullParameter("sender", sender);
        this.sender = sender;
    }
}
