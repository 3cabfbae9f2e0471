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
}
