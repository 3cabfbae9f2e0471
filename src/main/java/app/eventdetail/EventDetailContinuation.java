/*
 * Holds the suspended state of EventDetailBottomSheetFragment.setupMap; on resumption it stores
 * the result and calls setupMap again with itself.
 */
package app.eventdetail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;
import kotlin.coroutines.Continuation;

public final class EventDetailContinuation extends ContinuationImpl {
    public Object data;
    public final EventDetailBottomSheetFragment fragment;
    public EventDetailBottomSheetFragment owner;
    public int label;
    public Object result;

    public EventDetailContinuation(EventDetailBottomSheetFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return EventDetailBottomSheetFragment.setupMap(this.fragment, this);
    }
}
