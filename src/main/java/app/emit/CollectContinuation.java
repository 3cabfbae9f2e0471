/*
 * Continuation state for ScopedCollector.emit, holding a saved collector, a saved value, the
 * result and a state label. On resumption it stores the result, marks the label and calls emit
 * again with a null value and itself.
 */
package app.emit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public ScopedCollector savedCollector;
    public Object savedValue;
    public Object result;
    public int label;
    /**
     * The collector whose emit is called again when this continuation resumes.
     */
    public final ScopedCollector collector;

    public CollectContinuation(ScopedCollector scopedCollector, Continuation continuation) {
        super(continuation);
        this.collector = scopedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
