/*
 * Keeps the state for resuming PushMessageService.fetchEvent on one service. invokeSuspend saves
 * the resumed value, ORs the sign bit into label, and re-enters fetchEvent with 0L and this
 * continuation. It hands back whatever fetchEvent returns.
 */
package app.push;

import nu.veldezo.event_core.feature.push.PushMessageService;

public final class TimestampContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PushMessageService pendingService;
    public PushMessageService pushService;
    public long timestamp;
    public Object result;
    public int label;
    public final PushMessageService this$0;

    public TimestampContinuation(PushMessageService pushMessageService, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = pushMessageService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        int defaultInt = PushMessageService.DEFAULT_INT;
        return this.this$0.fetchEvent(0L, this);
    }
}
