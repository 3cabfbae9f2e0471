/*
 * Holds the state for resuming PushMessageService.createContentIntent on one service.
 * invokeSuspend records the resumed value and sets the sign bit of label with OR. It then
 * re-enters createContentIntent with 0, two nulls and this continuation, and passes back whatever
 * that call returns.
 */
package app.push;

import nu.veldezo.event_core.data.model.NotificationAction;
import nu.veldezo.event_core.feature.push.PushMessageService;

public final class NotificationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PushMessageService service;
    public NotificationAction notificationAction;
    public int count;
    public Object result;
    public int label;
    public final PushMessageService this$0;

    public NotificationContinuation(PushMessageService pushMessageService, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = pushMessageService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        int defaultInt = PushMessageService.DEFAULT_INT;
        return this.this$0.createContentIntent(0, null, null, this);
    }
}
