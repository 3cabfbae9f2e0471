/*
 * Wraps one FirebaseTracker in a final field named sender so it travels as a single object.
 */
package app.dispatch;

import app.analytics.FirebaseTracker;

import checks.Intrinsics;

public final class SenderHolder {

    public final FirebaseTracker sender;


    public SenderHolder(FirebaseTracker firebaseTracker) {
        Intrinsics.q("sender", firebaseTracker);
        this.sender = firebaseTracker;
    }
}
