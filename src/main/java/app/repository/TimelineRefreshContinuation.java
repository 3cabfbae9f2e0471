/*
 * Frame for RaceRepository.clearLocalData that holds its label and saved repository while
 * suspended. Resuming stores the result and calls clearLocalData again with this frame.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TimelineRefreshContinuation extends ContinuationImpl {
    public RaceRepository savedRepository;
    public Object result;
    public int label;
    public final RaceRepository repository;

    public TimelineRefreshContinuation(RaceRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label gets its sign bit so that the call reads as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.clearLocalData(this);
    }
}
