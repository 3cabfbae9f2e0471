/*
 * Carries what a finished action needs to mark its message. The manager, the message and the
 * failure callback are captured at construction and stay unchanged; invoke forwards all three to
 * markReceived with the INSERTED state and returns Unit.
 */
package app.actions;

import app.chat.model.ChatMessage;
import app.chat.sync.ChatMessageManager;
import marking.ChatMessageMarks.ChatMessageInsertState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs once a smart access action of a received message is done (user registered, or status
 * stored): the message is then marked received as INSERTED, with the fetch's failure callback.
 */
public final class RegisterUserCallback implements Function0<Unit> {
    public final ChatMessageManager chatMessageManager;
    public final ChatMessage chatMessage;
    public final Function1 failureCallback;

    public RegisterUserCallback(ChatMessageManager chatMessageManager, ChatMessage chatMessage, Function1 failureCallback) {
        this.chatMessageManager = chatMessageManager;
        this.chatMessage = chatMessage;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Unit invoke() {
        // The failure callback is passed on as is, so a failure while marking reaches the same
        // handler as the fetch's own failures.
        chatMessageManager.markReceived(chatMessage, ChatMessageInsertState.INSERTED, failureCallback);
        return Unit.INSTANCE;
    }
}
