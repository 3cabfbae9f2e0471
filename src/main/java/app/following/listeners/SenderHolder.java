/*
 * Holds a FirebaseTracker in a final field, passing it to d_2.q under the name sender before
 * storing it.
 */
package app.following.listeners;

import app.analytics.FirebaseTracker;

import je.d_2;

public final class SenderHolder {
    public final FirebaseTracker sender;

    public SenderHolder(FirebaseTracker firebaseTracker) {
        d_2.q("sender", firebaseTracker);
        this.sender = firebaseTracker;
    }
}
