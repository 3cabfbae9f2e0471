/*
 * Runs as a suspend lambda of two arguments whose body saves the chat, inserts a new local state
 * for it and calls back, all in one step with no suspension point. create copies the captured
 * values into a fresh instance for each start, and invoke starts it with a Unit result.
 */
package app.chat.sync;

import app.chat.model.Chat;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that stores a chat the user just joined and then hands it to the callback; the
 * repository, chat and callback are captured at construction and copied by create.
 */
public final class ChatTask extends coroutines.ArityLambdaImpl implements kotlin.jvm.functions.Function2 {
    public final ChatRepository repository;
    public final Chat chat;
    public final kotlin.jvm.functions.Function1 callback;

    public ChatTask(ChatRepository chatRepository, Chat chat, kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation continuation) {
        // Arity 2: the receiver and the continuation.
        super(2, continuation);
        this.repository = chatRepository;
        this.chat = chat;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ChatTask(this.repository, this.chat, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so one ChatTask can be started more than
        // once without shared state.
        return ((ChatTask) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, so nothing is stored.
        com.google.android.gms.measurement.internal.StdlibHelpers.throwOnFailure(obj);
        // The chat is stored before the callback runs, so the callback can read it back, with a
        // fresh local state: the user has joined it.
        this.repository.chatDao.saveChat(this.chat);
        this.repository.localChatStateDao.insertLocalChatState(new app.chat.model.LocalChatState(this.chat.chatId));
        // Runs on whatever thread the coroutine runs on.
        this.callback.invoke(this.chat);
        return kotlin.Unit.INSTANCE;
    }
}
