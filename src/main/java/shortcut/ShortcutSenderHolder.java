/*
 * Holds a FirebaseTracker, checked under the name "sender" when constructed. It has no methods, so
 * callers use the public field.
 */
package shortcut;

import app.analytics.FirebaseTracker;

import checks.Intrinsics;

public final class ShortcutSenderHolder {
    public final FirebaseTracker sender;

    public ShortcutSenderHolder(FirebaseTracker firebaseTracker) {
        Intrinsics.checkParam("sender", firebaseTracker);
        this.sender = firebaseTracker;
    }
}
