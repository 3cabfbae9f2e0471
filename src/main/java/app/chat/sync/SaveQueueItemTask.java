/*
 * A coroutine body that saves one LocalChatState through the ChatRepository's localChatStateDao.
 * invoke() builds a copy through create() with the given continuation and runs invokeSuspend() on
 * it. The save runs to completion inside that call, with no suspension, and the result is Unit.
 */
package app.chat.sync;

import app.chat.model.LocalChatState;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveQueueItemTask extends ArityLambdaImpl implements Function2 {
    public final ChatRepository repository;
    public final LocalChatState item;

    public SaveQueueItemTask(ChatRepository repository, LocalChatState item, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies keep the same repository and state object, so each invocation saves that same
        // LocalChatState instance.
        return new SaveQueueItemTask(this.repository, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveQueueItemTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        LocalChatState localChatState = this.item;
        // The DAO is reached through the repository's field rather than a repository method, so
        // this write depends on the repository exposing localChatStateDao.
        this.repository.localChatStateDao.save(localChatState);
        return Unit.INSTANCE;
    }
}
