package chat.content;

import types.MessageViewType;

/**
 * A displayable entry in a chat. getTimestamp gives its sort key and copy gives an independent
 * copy.
 */
public interface MessageContent {
    long getTimestamp();

    MessageViewType getType();

    MessageContent copy();

    /** A copy of this item for a displayed list, so later changes to the live item do not reach it. */
    default MessageContent copyItem() {
        return copy();
    }

    /** Where the item goes in a list ordered by time: its timestamp. */
    default long getSortKey() {
        return getTimestamp();
    }
}
