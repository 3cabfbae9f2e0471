package ixlavia;

import app.analytics.FirebaseTracker;

import checks.Intrinsics;

public final class IxlaViaSenderHolder {
    public final FirebaseTracker sender;

    public IxlaViaSenderHolder(FirebaseTracker firebaseTracker) {
        // Fails early on a null tracker, so the field is never null afterwards.
        Intrinsics.checkParam("sender", firebaseTracker);
        this.sender = firebaseTracker;
    }
}
