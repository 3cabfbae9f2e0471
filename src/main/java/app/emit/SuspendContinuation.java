/*
 * Continuation state for LatestCollector.emit. On resumption it stores the result, marks the label
 * and calls emit again with a null value and itself.
 */
package app.emit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LatestCollector collector;

    public SuspendContinuation(LatestCollector latestCollector, Continuation continuation) {
        super(continuation);
        this.collector = latestCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
