/*
 * Keeps the state for resuming PushMessageService.buildNotificationForCategory on one service.
 * invokeSuspend stores the resumed value in result and sets the sign bit of label without touching
 * its lower bits. It then calls the static method with the service, two nulls and this
 * continuation, and returns that result unchanged.
 */
package app.push;

import nu.veldezo.event_core.data.model.NotificationAction;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.push.PushMessageService;

public final class ParticipantLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Long eventId;
    public int index;
    public PushMessageService pushService;
    public NotificationAction target;
    public Participant participant;
    public Object result;
    public int label;
    public final PushMessageService this$0;

    public ParticipantLookupContinuation(PushMessageService pushMessageService, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = pushMessageService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return PushMessageService.buildNotificationForCategory(this.this$0, null, null, this);
    }
}
