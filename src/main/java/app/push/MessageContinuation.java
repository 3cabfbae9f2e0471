/*
 * Resumes PushMessageService.handleSilentPush for one service. invokeSuspend saves the resumed
 * value in result and sets the sign bit of label. It then calls the static method with the
 * service, two nulls and this continuation.
 */
package app.push;

import nu.veldezo.event_core.feature.push.PushMessageService;

public final class MessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PushMessageService pushService;
    public Object result;
    public int label;
    public final PushMessageService this$0;

    public MessageContinuation(PushMessageService pushMessageService, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = pushMessageService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return PushMessageService.handleSilentPush(this.this$0, null, null, this);
    }
}
