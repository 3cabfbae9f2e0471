/*
 * Coroutine body that writes one ChatMessage back through the chatMessageDao of the captured
 * ChatMessageManager. The captured $user field holds that message.
 */
package app.chat.sync;

import app.chat.model.ChatMessage;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AppUserSaveLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChatMessageManager this$0;
    public final ChatMessage $user;

    public AppUserSaveLambda(ChatMessageManager messageManager, ChatMessage chatMessage, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = messageManager;
        this.$user = chatMessage;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance bound to the new continuation that keeps the same
        // manager and message.
        return new AppUserSaveLambda(this.this$0, this.$user, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppUserSaveLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        // The body has no suspension point: the update runs on the dispatching thread, the body
        // finishes in one step and returns Unit.
        this.this$0.chatMessageDao.update(this.$user);
        return kotlin.Unit.INSTANCE;
    }
}
