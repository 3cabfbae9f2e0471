/*
 * Holds the Firebase tracker that sends analytics events, checked for null at construction and
 * never replaced afterwards.
 */
package app.participants;

import app.analytics.FirebaseTracker;

import checks.Intrinsics;

public final class ParticipantsSenderHolder {

    public final FirebaseTracker sender;

    public ParticipantsSenderHolder(FirebaseTracker firebaseTracker) {
        Intrinsics.checkNotNullParameter("sender", firebaseTracker);
        this.sender = firebaseTracker;
    }
}
