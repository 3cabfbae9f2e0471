/*
 * Holds the suspended locals of SharedFlowImpl.collect: the flow, its collector, the
 * SubscriptionAllocator slot and the subscriber Job survive each suspension here, together with
 * result and label. invokeSuspend stores the result, sets label's top bit and calls collect again
 * with this continuation.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlin.coroutines.Continuation;

public final class SharingContinuation extends ContinuationImpl {
    public SharedFlowImpl state;
    public FlowCollector collector;
    public SubscriptionAllocator allocator;
    public Job subscriber;
    public Object result;
    public int label;
    public final SharedFlowImpl owner;

    public SharingContinuation(SharedFlowImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.collect(null, this);
    }
}
