/*
 * Wraps one ChatMessage together with the optional data shown with it: queue item, image, sender,
 * survey, purchases, shop product, users and flags. getType maps the message type, or for other
 * types the message origin, to a view type. getTimestamp builds a sort value from the message's
 * sort order and time. copyFieldsTo is the single list of copied fields; deepCopy and every
 * subclass copy call it after the constructor. equals and hashCode cover the message and that same
 * field set.
 */
package chat.content;

import types.ChatMessageType;
import enums.MessageOrigin;
import app.chat.model.ChatMessage;
import app.chat.model.ImageMeta;
import runtime.Checks;
import shop.ItemHolder;
import app.chat.model.PurchasedItemCollection;
import entities.ShopProductFull;
import entity.SurveyFull;
import relation.TimetableInfo;
import types.MessageViewType;
import app.compat.CollectionToStringFormatter;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public class ChatMessageContent implements MessageContent {
    public QueueItemContent queueContent;
    public SurveyFull richLink;
    public UsersInfoContent usersInfo;
    public TimetableInfo surveyData;
    public final ChatMessage chatMessage;
    /**
     * Set to the same object as chatMessage in the constructor, so the two fields always refer to
     * one message.
     */
    public final ChatMessage message;
    public boolean edited;
    public boolean pinned;
    public boolean highlighted;
    public PurchasedItemCollection purchasedCollection;
    public List<app.chat.model.SurveyAnswer> attachments;
    public ShopProductFull shopProductFull;
    public ChatMessageSenderData senderData;
    public ImageMeta imageMeta;
    /** Display grouping set by the chat view model: first and last message of a run from one sender, and whether the avatar shows. */
    public boolean startsGroup;
    /**
     * These three grouping flags are not handled by copyFieldsTo, equals or hashCode. A copy
     * therefore starts with all three false, and two contents that differ only in them are equal.
     */
    public boolean endsGroup;
    public boolean showAvatar;


    /**
     * The message is the only required value; every other field starts null or false until it is
     * assigned directly or through copyFieldsTo.
     */
    public ChatMessageContent(final ChatMessage chatMessage) {
        Checks.checkParameter("chatMessage", chatMessage);
        this.chatMessage = chatMessage;
        this.message = chatMessage;
    }

    @Override // chat.content.MessageContent
    public final long getTimestamp() {
        // Scales sortOrder by 10^12 and adds the message time in epoch milliseconds. For example,
        // sortOrder 2 and a time of 1000 ms give 2,000,000,001,000.
        return (this.chatMessage.sortOrder * 1000000000000L) + this.chatMessage.messageTime.getTime();
    }

    @Override // chat.content.MessageContent
    public MessageViewType getType() {
        final MessageViewType messageViewType;
        final ChatMessage chatMessage = this.chatMessage;
        // The cases match on the enum's ordinal, so reordering the constants of the message type
        // enum would change which view type each message gets.
        switch (chatMessage.getMessageType().ordinal()) {
            case 3:
                messageViewType = MessageViewType.WEB_PAGE;
                break;
            case 4:
                messageViewType = MessageViewType.WEB_WIDGET;
                break;
            case 5:
                messageViewType = MessageViewType.SHOP_PRODUCT;
                break;
            case 6: {
                // 1 when the collection has an item list without an item of type 1402, otherwise 0
                int purchasedOnly = 0;
                // Trace: a null collection or a null item list leaves 0 and gives
                // TICKET_COLLECTION. An empty list gives 1 and PURCHASED_ITEM_COLLECTION. Any item
                // with typeId 1402 resets to 0 and gives TICKET_COLLECTION.
                final PurchasedItemCollection purchasedCollection = this.purchasedCollection;
                if (purchasedCollection != null) {
                    final List items = purchasedCollection.items;
                    if (items != null) {
                        purchasedOnly = 1;
                        if (!items.isEmpty()) {
                            final Iterator iterator = items.iterator();
                            while (iterator.hasNext()) {
                                if (((ItemHolder) iterator.next()).getItem().typeId == 1402L) {
                                    purchasedOnly = 0;
                                    break;
                                }
                            }
                        }
                    }
                }

                if (purchasedOnly == 1) {
                    messageViewType = MessageViewType.PURCHASED_ITEM_COLLECTION;
                    break;
                }
                if (purchasedOnly != 0) {
                    throw new NoWhenBranchMatchedException();
                }
                messageViewType = MessageViewType.TICKET_COLLECTION;
                break;
            }
            case 7:
                messageViewType = MessageViewType.SURVEY;
                break;
            case 8:
                messageViewType = MessageViewType.TIMETABLE;
                break;
            case 10:
                messageViewType = MessageViewType.LINK;
                break;
            case 13:
                messageViewType = MessageViewType.LINKEDIN;
                break;
            case 14:
                messageViewType = MessageViewType.HEADING;
                break;
            // All remaining message types are mapped by who sent the message. Origin ordinals 0 to
            // 3 map in order to SHOW, CHAT, OTHER_USER and APP_USER; any other ordinal throws.
            default:
                switch (chatMessage.origin.ordinal()) {
                    case 0:
                        messageViewType = MessageViewType.SHOW;
                        break;
                    case 1:
                        messageViewType = MessageViewType.CHAT;
                        break;
                    case 2:
                        messageViewType = MessageViewType.OTHER_USER;
                        break;
                    case 3:
                        messageViewType = MessageViewType.APP_USER;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
        }
        return messageViewType;
    }

    @Override // chat.content.MessageContent
    public MessageContent copy() {
        // Delegates to deepCopy, which subclasses override, so calling copy on a subclass that
        // does not override it still yields that subclass's copy.
        return this.deepCopy();
    }

    /** A copy of this content for the displayed chat list. */
    public final ChatMessageContent copyMessage() {
        return this.deepCopy();
    }

    /** The survey of a survey message, with its questions, or null. */
    public final SurveyFull getSurveyFull() {
        return this.richLink;
    }

    /** The purchased items of a purchases message, or null. */
    public final PurchasedItemCollection getPurchases() {
        return this.purchasedCollection;
    }

    /** The queued item this message was sent from, or null. */
    public final QueueItemContent getQueueItemContent() {
        return this.queueContent;
    }

    public final void setQueueItemContent(QueueItemContent queueItemContent) {
        this.queueContent = queueItemContent;
    }

    /**
     * Subclasses override this so that equals rejects a comparison between a base content and a
     * subclass content.
     */
    public boolean canEqual(final Object o) {
        Checks.checkParameter("other", o);
        return o instanceof ChatMessageContent;
    }

    /**
     * Widget, shop product and purchased-items messages count as incoming only when they come from
     * another user or from the show. Survey, timetable, announcement and promotion messages count
     * as incoming whatever their origin. All other types are not incoming.
     */
    public final boolean isIncoming() {
        final ChatMessage chatMessage = this.chatMessage;
        if (chatMessage.getMessageType() == ChatMessageType.WEB_WIDGET || chatMessage.getMessageType() == ChatMessageType.SHOP_PRODUCT || chatMessage.getMessageType() == ChatMessageType.PURCHASED_ITEMS) {
            final MessageOrigin origin = chatMessage.origin;
            if (origin == MessageOrigin.OTHER_USER || origin == MessageOrigin.SHOW) {
                return true;
            }
        }
        return chatMessage.getMessageType() == ChatMessageType.SURVEY || chatMessage.getMessageType() == ChatMessageType.TIMETABLE || chatMessage.getMessageType() == ChatMessageType.ANNOUNCEMENT || chatMessage.getMessageType() == ChatMessageType.PROMOTION;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatMessageContent)) {
            return false;
        }
        final ChatMessageContent chatMessageContent = (ChatMessageContent) o;
        // Calling o.canEqual(this) keeps equality symmetric: base.equals(carousel) asks the
        // carousel, whose canEqual rejects a plain content. The comparison then checks the message
        // and the fields that copyFieldsTo copies.
        return chatMessageContent.canEqual(this) && Checks.objectsEqual(this.chatMessage, chatMessageContent.chatMessage) && Checks.objectsEqual(this.queueContent, chatMessageContent.queueContent) && Checks.objectsEqual(this.imageMeta, chatMessageContent.imageMeta) && Checks.objectsEqual(this.senderData, chatMessageContent.senderData) && Checks.objectsEqual(this.richLink, chatMessageContent.richLink) && Checks.objectsEqual(this.attachments, chatMessageContent.attachments) && Checks.objectsEqual(this.purchasedCollection, chatMessageContent.purchasedCollection) && Checks.objectsEqual(this.usersInfo, chatMessageContent.usersInfo) && Checks.objectsEqual(this.shopProductFull, chatMessageContent.shopProductFull) && Checks.objectsEqual(this.surveyData, chatMessageContent.surveyData) && this.highlighted == chatMessageContent.highlighted && this.edited == chatMessageContent.edited && this.pinned == chatMessageContent.pinned;
    }

    public ChatMessageContent deepCopy() {
        // Creates a new wrapper around the same ChatMessage. copyFieldsTo assigns references, so
        // the attached objects are shared with the original.
        final ChatMessageContent chatMessageContent = new ChatMessageContent(this.chatMessage);
        this.copyFieldsTo(chatMessageContent);
        return chatMessageContent;
    }

    @Override
    public int hashCode() {
        // Follows the same field order as equals, and each null field adds 0, so equal contents
        // hash alike.
        int value = this.chatMessage.hashCode() * 31;
        value = (value + (this.queueContent != null ? this.queueContent.hashCode() : 0)) * 31;
        value = (value + (this.imageMeta != null ? this.imageMeta.hashCode() : 0)) * 31;
        value = (value + (this.senderData != null ? this.senderData.hashCode() : 0)) * 31;
        value = (value + (this.richLink != null ? this.richLink.hashCode() : 0)) * 31;
        value = (value + (this.attachments != null ? this.attachments.hashCode() : 0)) * 31;
        value = (value + (this.purchasedCollection != null ? this.purchasedCollection.hashCode() : 0)) * 31;
        value = (value + (this.usersInfo != null ? this.usersInfo.hashCode() : 0)) * 31;
        value = (value + (this.shopProductFull != null ? this.shopProductFull.hashCode() : 0)) * 31;
        value = (value + (this.surveyData != null ? this.surveyData.hashCode() : 0)) * 31;
        value = CollectionToStringFormatter.hashWithBoolean(this.highlighted, value, 31);
        value = CollectionToStringFormatter.hashWithBoolean(this.edited, value, 31);
        return Boolean.hashCode(this.pinned) + value;
    }

    @Override
    public final String toString() {
        // Prints only the message and whether a shop product is attached; other fields are left
        // out.
        return "ChatMessageContent(chatMessage=" + this.chatMessage + ") shopProductFull exists:" + (this.shopProductFull != null);
    }

    /**
     * Copies twelve fields: nine object references and the highlighted, edited and pinned flags.
     * chatMessage and message are final and come from the target's constructor. The grouping flags
     * are not copied.
     */
    public final void copyFieldsTo(final ChatMessageContent target) {
        target.queueContent = queueContent;
        target.imageMeta = imageMeta;
        target.senderData = senderData;
        target.richLink = richLink;
        target.attachments = attachments;
        target.purchasedCollection = purchasedCollection;
        target.usersInfo = usersInfo;
        target.shopProductFull = shopProductFull;
        target.surveyData = surveyData;
        target.highlighted = highlighted;
        target.edited = edited;
        target.pinned = pinned;
    }
}
