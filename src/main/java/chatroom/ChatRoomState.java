/*
 * Pairs a chat with its local state and gives the pair value equality. Two states with equal chat
 * and equal local state compare equal and hash alike.
 */
package chatroom;

import java.util.Objects;

import app.chat.model.Chat;
import app.chat.model.LocalChatState;

/**
 * Room relation: a chat row with its local state row, which is null when the chat has none yet.
 */
public final class ChatRoomState {
    public final Chat chat;
    public final LocalChatState localChatState;

    public ChatRoomState(Chat chat, LocalChatState localChatState) {
        this.chat = chat;
        this.localChatState = localChatState;
    }

    public final Chat getChat() {
        return chat;
    }

    public final LocalChatState getLocalChatState() {
        return localChatState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatRoomState)) {
            return false;
        }
        ChatRoomState state = (ChatRoomState) other;
        // Objects.equals treats two null local states as equal. So a chat with no local state
        // matches another copy of the same chat that also has none.
        return Objects.equals(chat, state.chat) && Objects.equals(localChatState, state.localChatState);
    }

    @Override
    public final int hashCode() {
        // Null parts hash as 0. For example, a null local state leaves the chat's hash times 31.
        // This agrees with equals, which compares the same two fields.
        return Objects.hashCode(chat) * 31 + Objects.hashCode(localChatState);
    }

    @Override
    public final String toString() {
        return "ChatRoomState(chat=" + chat + ", localChatState=" + localChatState + ')';
    }
}
