/*
 * Represents a carousel: one main chat message content plus an ordered list of nested contents.
 * The constructor takes over the main content's message and most of its attached fields by
 * reference. copy and deepCopy rebuild the main part, copy each nested item, and then run
 * copyFieldsTo on the result. equals and hashCode add the item list to the checks made by
 * ChatMessageContent.
 */
package chat.content;

import runtime.Checks;
import types.MessageViewType;

import java.util.ArrayList;

public final class CarouselMessageContent extends ChatMessageContent {

    /**
     * The nested contents in display order; it starts empty. equals and hashCode depend on it, so
     * two carousels with the same main content but different item lists are not equal.
     */
    public final ArrayList<ChatMessageContent> items = new ArrayList();

    /**
     * Reuses the given content's chatMessage and assigns its attached fields and flags to this
     * object. These are the same object references, not copies. usersInfo is not among the fields
     * assigned here.
     */
    public CarouselMessageContent(ChatMessageContent chatMessageContent) {
        super(chatMessageContent.chatMessage);
        Checks.checkParameter("mainChatMessageContent", chatMessageContent);
        this.queueContent = chatMessageContent.queueContent;
        this.imageMeta = chatMessageContent.imageMeta;
        this.senderData = chatMessageContent.senderData;
        this.richLink = chatMessageContent.richLink;
        this.attachments = chatMessageContent.attachments;
        this.purchasedCollection = chatMessageContent.purchasedCollection;
        this.shopProductFull = chatMessageContent.shopProductFull;
        this.surveyData = chatMessageContent.surveyData;
        this.highlighted = chatMessageContent.highlighted;
        this.edited = chatMessageContent.edited;
        this.pinned = chatMessageContent.pinned;
    }

    @Override // chat.content.MessageContent
    public final MessageViewType getType() {
        return MessageViewType.CAROUSEL;
    }

    @Override // chat.content.ChatMessageContent, chat.content.MessageContent
    public final MessageContent copy() {
        // Builds a plain content from this carousel's own fields, wraps it in a new carousel,
        // copies every nested item, and then copies the fields again.
        ChatMessageContent chatMessageContent = new ChatMessageContent(this.chatMessage);
        copyFieldsTo(chatMessageContent);
        CarouselMessageContent carouselMessageContent = new CarouselMessageContent(chatMessageContent);
        // Each item is copied through its own deepCopy, so nested carousels or lists inside the
        // items are copied recursively.
        for (ChatMessageContent chatMessageContent2 : (ArrayList<ChatMessageContent>) this.items) {
            carouselMessageContent.items.add(chatMessageContent2.deepCopy());
        }
        // Needed because copyFieldsTo also sets usersInfo, which the constructor leaves unset;
        // without this step the copy would lose it.
        copyFieldsTo(carouselMessageContent);
        return carouselMessageContent;
    }

    @Override // chat.content.ChatMessageContent
    public final boolean canEqual(Object obj) {
        Checks.checkParameter("other", obj);
        return obj instanceof CarouselMessageContent;
    }

    @Override // chat.content.ChatMessageContent
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselMessageContent)) {
            return false;
        }
        CarouselMessageContent carouselMessageContent = (CarouselMessageContent) obj;
        // super.equals calls obj.canEqual(this); obj is a carousel here, so that check passes, and
        // the comparison then adds the nested items.
        return super.equals(obj) && Checks.objectsEqual(this.items, carouselMessageContent.items);
    }

    @Override // chat.content.ChatMessageContent
    public final ChatMessageContent deepCopy() {
        ChatMessageContent chatMessageContent = new ChatMessageContent(this.chatMessage);
        copyFieldsTo(chatMessageContent);
        CarouselMessageContent carouselMessageContent = new CarouselMessageContent(chatMessageContent);
        for (ChatMessageContent chatMessageContent2 : (ArrayList<ChatMessageContent>) this.items) {
            carouselMessageContent.items.add(chatMessageContent2.deepCopy());
        }
        copyFieldsTo(carouselMessageContent);
        return carouselMessageContent;
    }

    @Override // chat.content.ChatMessageContent
    public final int hashCode() {
        // Folds the item list into the base hash, as in items.hashCode() + base * 31; for example,
        // a base hash of 2 and an item hash of 5 give 67.
        return this.items.hashCode() + (super.hashCode() * 31);
    }
}
