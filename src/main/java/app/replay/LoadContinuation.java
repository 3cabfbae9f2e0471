/*
 * Holds the suspended state of a MultiStageCollector.emit call: the collector, the last resumed
 * value and a label. On resumption it re-enters emit with a null value and itself as continuation.
 */
package app.replay;

import app.core.MultiStageCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public final MultiStageCollector service;
    public Object result;
    public int label;

    public LoadContinuation(MultiStageCollector multiStageCollector, Continuation continuation) {
        super(continuation);
        this.service = multiStageCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the top bit is set, so the label's lower bits stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.service.emit(null, this);
    }
}
