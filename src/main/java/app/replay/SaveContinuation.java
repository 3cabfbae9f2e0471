/*
 * Holds the suspended state of a MultiStageCollector.emit call: the collector, the last resumed
 * value and a label. invokeSuspend records the value and re-enters emit with null and this object.
 */
package app.replay;

import app.core.MultiStageCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SaveContinuation extends ContinuationImpl {
    public final MultiStageCollector service;
    public Object result;
    public int label;

    public SaveContinuation(MultiStageCollector multiStageCollector, Continuation continuation) {
        super(continuation);
        this.service = multiStageCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR touches only the top bit, so the label's lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.service.emit(null, this);
    }
}
