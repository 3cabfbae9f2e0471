/*
 * Keeps the suspended state of EventSourceOwner.run between resumptions: owner, result and label
 * hold the saved values. invokeSuspend stores the resumed result, sets the top bit of label and
 * calls run again with itself as the continuation.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EventSource extends ContinuationImpl {
    public EventSourceOwner owner;
    public Object result;
    public int label;
    public final EventSourceOwner source;

    public EventSource(EventSourceOwner owner, Continuation continuation) {
        super(continuation);
        this.source = owner;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.source.run(null, this);
    }
}
