/*
 * A hand-written coroutine body that saves one LocalChatState through the repository's DAO. invoke
 * builds a fresh instance through create and runs its first step with Unit. invokeSuspend rethrows
 * a failure passed in before saving. The save has no suspension point, so a run finishes in one
 * step.
 */
package service;

import app.chat.model.LocalChatState;
import app.chat.sync.ChatRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that stores a chat's changed local state (unread counters, tab) through the chat repository's DAO. */
public final class UpdateMembershipTask extends coroutines.ArityLambdaImpl implements Function2 {
    public final ChatRepository chatService;
    public final LocalChatState localChatState;

    public UpdateMembershipTask(ChatRepository chatService, LocalChatState localChatState, Continuation continuation) {
        super(2, continuation);
        this.chatService = chatService;
        this.localChatState = localChatState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets its own instance carrying the same repository and state, so a launched
        // body has its own coroutine state.
        return new UpdateMembershipTask(this.chatService, this.localChatState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateMembershipTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result delivered to the coroutine is rethrown here before any work.
        kotlin.ResultKt.throwOnFailure(result);
        // The save runs synchronously, so this body always returns Unit and never
        // COROUTINE_SUSPENDED; an exception from the save propagates to the coroutine.
        this.chatService.localChatStateDao.save(this.localChatState);
        return Unit.INSTANCE;
    }
}
