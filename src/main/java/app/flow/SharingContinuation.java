package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ko.RegisterUserRunnable;
import kotlin.coroutines.Continuation;

/**
 * Keeps the locals of ViewHolder.collect alive across suspension points, including the collector,
 * allocator and subscriber.
 */
public final class SharingContinuation extends ContinuationImpl {
    public ViewHolder state;
    public ChatMessageTypeKey collector;
    public SubscriptionAllocator allocator;
    public RegisterUserRunnable subscriber;
    public Object result;
    public int label;
    public final ViewHolder owner;

    public SharingContinuation(ViewHolder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this as a resumption, so collect reuses this frame instead of creating
        // a new one.
        this.label |= 0x80000000;
        return ViewHolder.collect(this.owner, null, this);
    }
}
