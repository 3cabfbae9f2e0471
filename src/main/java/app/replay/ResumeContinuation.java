/*
 * Holds the suspended state of a MultiStageCollector.emit call: the collector, the last resumed
 * value and a label. When resumed, it calls emit again with null and itself.
 */
package app.replay;

import app.core.MultiStageCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public final MultiStageCollector service;
    public Object result;
    public int label;

    public ResumeContinuation(MultiStageCollector multiStageCollector, Continuation continuation) {
        super(continuation);
        this.service = multiStageCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the top bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.service.emit(null, this);
    }
}
