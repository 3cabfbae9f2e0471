/*
 * Bundles a loaded message with its insert state and failure callback so that, once its content
 * arrives, invoke can hand all three to markReceived.
 */
package app.chat.sync;

import app.chat.model.ChatMessage;
import marking.ChatMessageMarks.ChatMessageInsertState;

/**
 * Receives the content a chat message carries once it is loaded (kind 0 a purchased item
 * collection, 1 a shop product, 2 a survey, 3 a timetable) and then reports the message as
 * received, with the insert state it arrived in.
 */
public final class ChatMessageContentCallback implements kotlin.jvm.functions.Function1 {
    public final ChatMessageManager manager;
    public final ChatMessage chatMessage;
    public final ChatMessageInsertState insertState;
    /**
     * Passed on to markReceived, so a failed receipt reaches the caller's handler rather than this
     * callback.
     */
    public final kotlin.jvm.functions.Function1 failureCallback;
    public final int kind;

    public ChatMessageContentCallback(ChatMessageManager manager, ChatMessage chatMessage, ChatMessageInsertState insertState, kotlin.jvm.functions.Function1 failureCallback, int kind) {
        this.manager = manager;
        this.chatMessage = chatMessage;
        this.insertState = insertState;
        this.failureCallback = failureCallback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object content) {
        // The content itself was stored by the loader; only the receipt is left to send.
        manager.markReceived(chatMessage, insertState, failureCallback);
        return kotlin.Unit.INSTANCE;
    }
}
