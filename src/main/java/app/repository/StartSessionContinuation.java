/*
 * Holds the label and saved repository of GpsLiveTrackingRepository.startSession while it is
 * suspended. On resumption it stores the result and calls startSession again with this frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StartSessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public GpsLiveTrackingRepository savedRepository;

    public final GpsLiveTrackingRepository repository;

    public StartSessionContinuation(GpsLiveTrackingRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the label as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.startSession(this);
    }
}
