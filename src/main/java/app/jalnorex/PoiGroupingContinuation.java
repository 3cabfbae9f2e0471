/*
 * Keeps the resume state of a suspended MultiStageCollector.emit call: the value it resumed with
 * and a label. When resumed, it sets the sign bit of label and calls emit again, passing null and
 * itself.
 */
package app.jalnorex;

import app.core.MultiStageCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PoiGroupingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiStageCollector owner;

    public PoiGroupingContinuation(MultiStageCollector multiStageCollector, Continuation continuation) {
        super(continuation);
        this.owner = multiStageCollector;
    }

    @Override // vl.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
