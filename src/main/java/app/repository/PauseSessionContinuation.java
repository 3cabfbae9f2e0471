/*
 * Resumption frame for GpsLiveTrackingRepository.pauseSession that saves the repository across a
 * suspension. Once resumed, it stores the result and calls pauseSession again with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PauseSessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public GpsLiveTrackingRepository savedRepository;

    public final GpsLiveTrackingRepository repository;

    public PauseSessionContinuation(GpsLiveTrackingRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.pauseSession(this);
    }
}
