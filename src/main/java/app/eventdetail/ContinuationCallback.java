package app.eventdetail;

import maps.MapEventCallback;
import kotlin.coroutines.Continuation;
import suspension.ResultContinuation;

/**
 * Pairs a map event callback with the continuation to resume and an id telling which case it is.
 */
public final class ContinuationCallback implements MapEventCallback {
    public final int classId;
    public final Continuation continuation;

    public ContinuationCallback(int i, ResultContinuation resultContinuation) {
        this.classId = i;
        this.continuation = resultContinuation;
    }
}
