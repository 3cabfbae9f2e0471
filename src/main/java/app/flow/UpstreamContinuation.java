/*
 * Keeps Purchase.run's state across suspensions in state, value, result and label. invokeSuspend
 * stores the resumed result, sets label's top bit and calls run again with null and itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UpstreamContinuation extends ContinuationImpl {
    public Purchase state;
    public Object value;
    public Object result;
    public int label;
    public final Purchase owner;

    public UpstreamContinuation(Purchase owner, Continuation continuation) {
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
