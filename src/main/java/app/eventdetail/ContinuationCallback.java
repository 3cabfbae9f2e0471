/*
 * Bridges the Maps load callback to a suspended coroutine: the continuation it is built with is
 * resumed with Unit when the map reports that it has loaded.
 */
package app.eventdetail;

import com.google.android.gms.maps.GoogleMap;
import kotlin.coroutines.Continuation;

public final class ContinuationCallback implements GoogleMap.OnMapLoadedCallback {
    public final int classId;
    public final Continuation continuation;

    public ContinuationCallback(int i, Continuation resultContinuation) {
        this.classId = i;
        this.continuation = resultContinuation;
    }

    /** Resumes the waiting coroutine once the map has finished loading. */
    @Override
    public final void onMapLoaded() {
        continuation.resumeWith(kotlin.Unit.INSTANCE);
    }
}
