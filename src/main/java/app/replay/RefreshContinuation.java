/*
 * Holds the suspended state of a MultiStageCollector.emit call: the collector, the last resumed
 * value and a label. Resuming re-enters emit with a null value and this object.
 */
package app.replay;

import app.core.MultiStageCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RefreshContinuation extends ContinuationImpl {
    public final MultiStageCollector service;
    public Object result;
    public int label;

    public RefreshContinuation(MultiStageCollector multiStageCollector, Continuation continuation) {
        super(continuation);
        this.service = multiStageCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR sets just the top bit and keeps the label's lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.service.emit(null, this);
    }
}
