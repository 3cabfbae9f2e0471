/*
 * Carries the state for resuming PushMessageService.updateLivePassing as a continuation bound to
 * one service instance.
 */
package app.push;

import nu.veldezo.event_core.data.model.LivePassing;
import nu.veldezo.event_core.feature.push.PushMessageService;

public final class LivePassingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PushMessageService pushService;
    public LivePassing livePassing;
    public Object result;
    public int label;
    public final PushMessageService this$0;

    public LivePassingContinuation(PushMessageService pushMessageService, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = pushMessageService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay as
        // they were.
        this.label |= Integer.MIN_VALUE;
        int defaultInt = PushMessageService.DEFAULT_INT;
        // Re-enters updateLivePassing with null as its first argument and this object as the
        // continuation.
        return this.this$0.updateLivePassing(null, this);
    }
}
