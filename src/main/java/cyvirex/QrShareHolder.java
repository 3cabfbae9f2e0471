/*
 * Wraps a FirebaseTracker as sender and rejects null, so CyviRex screens can record analytics
 * events through it.
 */
package cyvirex;

import app.analytics.FirebaseTracker;

import checks.Intrinsics;

public final class QrShareHolder {
    public final FirebaseTracker sender;

    public QrShareHolder(FirebaseTracker sender) {
        Intrinsics.checkNotNullParameter("sender", sender);
        this.sender = sender;
    }
}
