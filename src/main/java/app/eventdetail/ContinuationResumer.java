/*
 * Lets suspending code wait for a GoogleMap: it holds a pending continuation and, when onMapReady
 * fires, resumes it with the map as its result. The two constructors accept either the concrete
 * CancellableContinuationImpl or the CancellableContinuation interface, and both store it the same
 * way.
 */
package app.eventdetail;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import kotlin.coroutines.Continuation;

public final class ContinuationResumer implements OnMapReadyCallback {
    /**
     * Selects the switch branch in onMapReady; every branch, including the default for unlisted
     * values, resumes with the map, so any value gives the same result.
     */
    public final int classId;
    public final CancellableContinuation continuation;

    public ContinuationResumer(int i, CancellableContinuationImpl pendingContinuation) {
        this.classId = i;
        this.continuation = pendingContinuation;
    }

    /** The same for a waiting coroutine known only as a CancellableContinuation. */
    public ContinuationResumer(int i, CancellableContinuation pendingContinuation) {
        this.classId = i;
        this.continuation = pendingContinuation;
    }

    @Override // maps.MapReadyCallback
    public final void onMapReady(GoogleMap googleMap) {
        int i10 = this.classId;
        Continuation continuation = this.continuation;
        switch (i10) {
            case 0:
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
