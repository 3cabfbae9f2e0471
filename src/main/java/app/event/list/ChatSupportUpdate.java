/*
 * Represents a chat-support change in a stream of list updates as one shared value with no fields.
 */
package app.event.list;

import nu.veldezo.event_core.data.model.ListUpdate;

public final class ChatSupportUpdate implements ListUpdate {
    public static final ChatSupportUpdate INSTANCE = new ChatSupportUpdate();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields to compare, any ChatSupportUpdate matches, which is why hashCode returns
        // one fixed constant.
        if (obj instanceof ChatSupportUpdate) {
            ChatSupportUpdate chatSupportUpdate = (ChatSupportUpdate) obj;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1828584693;
    }

    @Override
    public final String toString() {
        return "ChatSupport";
    }
}
