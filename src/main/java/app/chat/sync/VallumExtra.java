/*
 * Handles the server's reply to a sent chat message. A non-null reply moves the manager's last
 * update time to the send time and is inserted into the chat message table on an IO coroutine.
 * onSuccess is then called with the reply, null included, without waiting for that insert.
 */
package app.chat.sync;

import java.util.Date;

import app.chat.model.ChatMessage;

/**
 * Success callback of sending a chat message (kind 0 text, 1 photo): the message the server
 * returns is stored in the background, and then onSuccess gets it on the calling thread.
 */
public final class VallumExtra implements kotlin.jvm.functions.Function1 {
    public final ChatMessageManager manager;
    public final Date createdAt;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final int kind;

    public VallumExtra(ChatMessageManager manager, Date createdAt, kotlin.jvm.functions.Function1 onSuccess, int kind) {
        this.manager = manager;
        this.createdAt = createdAt;
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatMessage message = (ChatMessage) obj;
        if (message != null) {
            // The server copy replaces the local one; the send time counts as the last update.
            manager.lastUpdateTime = createdAt.getTime();
            // The insert runs in GlobalScope, so it is not cancelled with any screen, and
            // onSuccess may run before the row is stored.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
                manager.chatMessageDao.insert(message);
                return kotlin.Unit.INSTANCE;
            });
        }
        // This call is reached for a null reply too, so onSuccess must accept null.
        onSuccess.invoke(message);
        return kotlin.Unit.INSTANCE;
    }
}
