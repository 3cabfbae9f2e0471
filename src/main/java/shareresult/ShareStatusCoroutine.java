/*
 * Holds the suspended state of a MultiStageCollector.collect call, so that resuming it continues
 * that call.
 */
package shareresult;

import app.core.MultiStageCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for a suspended MultiStageCollector.collect call.
public final class ShareStatusCoroutine extends ContinuationImpl {

    public Object result;

    public int label;

    public final MultiStageCollector collector;

    public ShareStatusCoroutine(MultiStageCollector multiStageCollector, Continuation continuation) {
        super(continuation);
        this.collector = multiStageCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label, which collect reads to know it
        // is being resumed with this object rather than started fresh; it then re-enters collect.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
