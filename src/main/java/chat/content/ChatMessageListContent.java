/*
 * Represents a chat message whose content is a list of nested chat contents. copy and deepCopy
 * build the same result: a new list content for the same message, a copy of each item, and then
 * the attached fields through copyFieldsTo. Equality and hashing extend the base class with the
 * item list.
 */
package chat.content;

import app.chat.model.ChatMessage;
import runtime.Checks;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChatMessageListContent extends ChatMessageContent {

    /**
     * The nested contents in order, starting empty; a copy holds copies of each item, not the same
     * item objects.
     */
    public final ArrayList<ChatMessageContent> items;

    public ChatMessageListContent(final ChatMessage chatMessage) {
        super(chatMessage);
        Checks.checkParameter("chatMessage", chatMessage);
        this.items = new ArrayList();
    }

    @Override // chat.content.ChatMessageContent, chat.content.MessageContent
    public final MessageContent copy() {
        final ChatMessageListContent chatMessageListContent = new ChatMessageListContent(chatMessage);
        final Iterator<ChatMessageContent> iterator = ((ArrayList<ChatMessageContent>) items).iterator();
        while (iterator.hasNext()) {
            chatMessageListContent.items.add(iterator.next().deepCopy());
        }
        copyFieldsTo(chatMessageListContent);
        return chatMessageListContent;
    }

    @Override // chat.content.ChatMessageContent
    public final boolean equals(final Object obj) {
        // Requires a list content, then the base checks, then equal item lists. A carousel with
        // the same fields is therefore never equal.
        return this == obj || (obj instanceof ChatMessageListContent && super.equals(obj) && Checks.objectsEqual(this.items, ((ChatMessageListContent) obj).items));
    }

    @Override // chat.content.ChatMessageContent
    public final ChatMessageContent deepCopy() {
        final ChatMessageListContent chatMessageListContent = new ChatMessageListContent(chatMessage);
        final Iterator<ChatMessageContent> iterator = ((ArrayList<ChatMessageContent>) items).iterator();
        while (iterator.hasNext()) {
            chatMessageListContent.items.add(iterator.next().deepCopy());
        }
        copyFieldsTo(chatMessageListContent);
        return chatMessageListContent;
    }

    @Override // chat.content.ChatMessageContent
    public final int hashCode() {
        // Combines like the carousel: items.hashCode() + base * 31.
        return this.items.hashCode() + super.hashCode() * 31;
    }
}
