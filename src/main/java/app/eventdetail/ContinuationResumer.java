package app.eventdetail;

import jobs.PendingContinuation;
import jobs.PendingContinuationImpl;
import maps.GoogleMapWrapper;
import maps.MapReadyCallback;
import kotlin.coroutines.Continuation;

/**
 * Resumes a suspended caller with the map once it is ready. Every classId value does the same
 * thing.
 */
public final class ContinuationResumer implements MapReadyCallback {
    public final int classId;
    public final PendingContinuation continuation;

    public ContinuationResumer(int i, PendingContinuationImpl pendingContinuation) {
        this.classId = i;
        this.continuation = pendingContinuation;
    }

    @Override // maps.MapReadyCallback
    public final void onMapReady(GoogleMapWrapper googleMap) {
        int i10 = this.classId;
        Continuation continuation = this.continuation;
        switch (i10) {
            case 0:
                // The continuation must be resumed only once, so this callback must not fire twice
                // for the same wait.
                continuation.resumeWith(googleMap);
                return;
            case 1:
                continuation.resumeWith(googleMap);
                return;
            case 2:
                continuation.resumeWith(googleMap);
                return;
            case 3:
                continuation.resumeWith(googleMap);
                return;
            case 4:
                continuation.resumeWith(googleMap);
                return;
            default:
                continuation.resumeWith(googleMap);
                return;
        }

    }
}
