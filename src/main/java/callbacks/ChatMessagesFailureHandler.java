/*
 * Runs once per failed fetch. It clears manager.isSyncing first and then passes the failure object
 * unchanged to callback, so a callback that starts another fetch already finds the flag cleared.
 * Always returns Unit.
 */
package callbacks;

import app.chat.sync.ChatMessageManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The failure side of a chat message fetch: the sync flag is cleared so the next poll may fetch
 * again, and the failure is passed on to the view model's callback.
 */
public final class ChatMessagesFailureHandler implements Function1<Object, Unit> {
    public final ChatMessageManager manager;
    public final Function1 callback;
    public final long chatId;

    public ChatMessagesFailureHandler(ChatMessageManager manager, Function1 callback, long chatId) {
        this.manager = manager;
        this.callback = callback;
        this.chatId = chatId;
    }

    @Override
    public final Unit invoke(Object failure) {
        manager.isSyncing = false;
        callback.invoke(failure);
        return Unit.INSTANCE;
    }
}
