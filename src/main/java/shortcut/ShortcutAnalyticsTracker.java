/*
 * Holds a FirebaseTracker, checked under the name "sender" when constructed.
 * ShortcutListClickHandler reads that field directly to record shortcut clicks.
 */
package shortcut;

import app.analytics.FirebaseTracker;

import checks.Intrinsics;

public final class ShortcutAnalyticsTracker {
    public final FirebaseTracker sender;

    public ShortcutAnalyticsTracker(FirebaseTracker firebaseTracker) {
        Intrinsics.checkParam("sender", firebaseTracker);
        this.sender = firebaseTracker;
    }
}
