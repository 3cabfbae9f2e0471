/*
 * Carries FirstMatchCollector.run across suspensions: state, value, result and label hold what run
 * needs on resumption. invokeSuspend stores the incoming result, sets label's top bit and
 * re-enters run with null and this continuation.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessorContinuation extends ContinuationImpl {
    public FirstMatchCollector state;
    public Object result;
    public int label;
    public final FirstMatchCollector owner;
    public Object value;

    public ProcessorContinuation(FirstMatchCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.run(null, this);
    }
}
