/*
 * Holds one chat message as a value object with a few mutable fields, ordered through compareTo
 * and compared by value in equals and hashCode. The constructor takes twenty values and stamps
 * sortOrder and createdAt with the current time. senderName, attachments, sequenceNumber,
 * updatedAt and localStateFlags keep their defaults until set afterwards. equals and hashCode
 * cover the twenty constructor values and nothing else, so local flags or sort order never change
 * equality. Several getters read fields under other names, and setFlags and markAsSeen share
 * localStateFlags as a bit set.
 */
package app.chat.model;

import androidx.lifecycle.HashMixer;

import checks.RuntimeChecks;
import kotlin.comparisons.ComparisonsKt;
import com.garnoro.close.api.base.LongToStringHelper;
import com.garnoro.close.api.base.TextSearch;
import reflection.CursorUtil;
import types.ChatMessageType;
import enums.MessageOrigin;

import java.util.Date;
import java.util.List;

/**
 * Implements the raw Comparable type, so compareTo receives Object and casts it before the
 * parameter check; comparing with anything that is not a ChatMessage throws ClassCastException.
 */
public final class ChatMessage implements Comparable {
    public final String uuid;
    public final long chatId;
    public final boolean sticky;
    public final long fromUserId;
    public final long toUserId;
    public final Date messageTime;
    public final String type;
    /**
     * Non-final yet part of equals and hashCode, as are imageUrl, editedBody and metadata. Change
     * them only while the message is not in a HashSet or used as a HashMap key, or lookups will
     * search the wrong bucket.
     */
    public String body;
    public String imageUrl;
    public final String replyToUuid;
    public final boolean readByRecipient;
    public final int displayOrder;
    public final int statusCode;
    public final MessageOrigin origin;
    public final String language;
    public final String fromName;
    public final String fromAvatarUrl;
    public final Long readAt;
    /**
     * senderName, attachments and sequenceNumber are not constructor arguments and play no part in
     * equals, hashCode or toString; they start as null, null and 0.
     */
    public String senderName;
    public String editedBody;
    public String metadata;
    public List attachments;
    public int sequenceNumber;
    /**
     * Shown by toString but ignored by equals and hashCode, so two equal messages can still have
     * different sortOrder values.
     */
    public long sortOrder;
    /**
     * Comes from a separate new Date() call from the one that fills sortOrder, so the two can
     * differ by a millisecond.
     */
    public Date createdAt;
    // last local change and the local state bits; set after construction, like sortOrder
    public Date updatedAt;
    /**
     * Starts at 0 and is left out of equals and hashCode, so marking a message seen never changes
     * its equality or hash.
     */
    public int localStateFlags;

    /**
     * hashCode calls uuid.hashCode(), messageTime.hashCode() and origin.hashCode() without a null
     * guard, so those arguments must be non-null; body and the other nullable strings and readAt
     * are hashed with null checks.
     */
    public ChatMessage(String uuid, long chatId, boolean sticky, long fromUserId, long toUserId, Date messageTime, String type, String body, String imageUrl, String replyToUuid, boolean readByRecipient, int displayOrder, int statusCode, MessageOrigin origin, String language, String fromName, String fromAvatarUrl, Long readAt, String editedBody, String metadata) {
        RuntimeChecks.checkParameter("uuid", uuid);
        RuntimeChecks.checkParameter("messageTime", messageTime);
        RuntimeChecks.checkParameter("type", type);
        RuntimeChecks.checkParameter("origin", origin);
        this.uuid = uuid;
        this.chatId = chatId;
        this.sticky = sticky;
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
        this.messageTime = messageTime;
        this.type = type;
        this.body = body;
        this.imageUrl = imageUrl;
        this.replyToUuid = replyToUuid;
        this.readByRecipient = readByRecipient;
        this.displayOrder = displayOrder;
        this.statusCode = statusCode;
        this.origin = origin;
        this.language = language;
        this.fromName = fromName;
        this.fromAvatarUrl = fromAvatarUrl;
        this.readAt = readAt;
        this.editedBody = editedBody;
        this.metadata = metadata;
        // Default ordering key in milliseconds at construction; for example, two messages built 5
        // ms apart get sortOrder values 5 apart unless a caller overwrites the field.
        this.sortOrder = new Date().getTime();
        this.createdAt = new Date();
    }

    /** Resolves {@link #type} to its enum constant, falling back to UNKNOWN. */
    /** The text shown for the message: its body. */
    public final String getText() {
        return body;
    }

    /**
     * Walks every ChatMessageType constant and returns the first whose name() matches type under
     * RuntimeChecks.equal. When nothing matches, the loop runs to the end and UNKNOWN is returned,
     * so the result is never null. Each call is a linear pass, and values() allocates a fresh
     * array every time.
     */
    public final ChatMessageType getMessageType() {
        ChatMessageType[] chatMessageTypeArr = ChatMessageType.values();
        ChatMessageType chatMessageType = null;
        int length = chatMessageTypeArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            ChatMessageType chatMessageType2 = chatMessageTypeArr[i];
            if (RuntimeChecks.equal(chatMessageType2.name(), this.type)) {
                chatMessageType = chatMessageType2;
                break;
            }
            i++;
        }
        return chatMessageType == null ? ChatMessageType.UNKNOWN : chatMessageType;
    }

    @Override
    public final int compareTo(Object obj) {
        ChatMessage chatMessage2 = (ChatMessage) obj;
        RuntimeChecks.checkParameter("other", chatMessage2);
        return com.google.android.gms.measurement.internal.p0_2.x(this, chatMessage2, ChatMessageSortOrderGetter.INSTANCE, ChatMessageMessageTimeGetter.INSTANCE, ChatMessageStickyGetter.INSTANCE, ChatMessageUuidGetter.INSTANCE);
    }


    /**
     * Checks the twenty constructor fields in declaration order and returns false at the first
     * difference; origin is compared by reference. sortOrder, createdAt, updatedAt,
     * localStateFlags, senderName, attachments and sequenceNumber are never consulted.
     */
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatMessage)) return false;
        ChatMessage otherMessage = (ChatMessage) other;
        if (!RuntimeChecks.equal(uuid, otherMessage.uuid)) {
            return false;
        }
        if (chatId != otherMessage.chatId) {
            return false;
        }
        if (sticky != otherMessage.sticky) {
            return false;
        }
        if (fromUserId != otherMessage.fromUserId) {
            return false;
        }
        if (toUserId != otherMessage.toUserId) {
            return false;
        }
        if (!RuntimeChecks.equal(messageTime, otherMessage.messageTime)) {
            return false;
        }
        if (!RuntimeChecks.equal(type, otherMessage.type)) {
            return false;
        }
        if (!RuntimeChecks.equal(body, otherMessage.body)) {
            return false;
        }
        if (!RuntimeChecks.equal(imageUrl, otherMessage.imageUrl)) {
            return false;
        }
        if (!RuntimeChecks.equal(replyToUuid, otherMessage.replyToUuid)) {
            return false;
        }
        if (readByRecipient != otherMessage.readByRecipient) {
            return false;
        }
        if (displayOrder != otherMessage.displayOrder) {
            return false;
        }
        if (statusCode != otherMessage.statusCode) {
            return false;
        }
        if (origin != otherMessage.origin) {
            return false;
        }
        if (!RuntimeChecks.equal(language, otherMessage.language)) {
            return false;
        }
        if (!RuntimeChecks.equal(fromName, otherMessage.fromName)) {
            return false;
        }
        if (!RuntimeChecks.equal(fromAvatarUrl, otherMessage.fromAvatarUrl)) {
            return false;
        }
        if (!RuntimeChecks.equal(readAt, otherMessage.readAt)) {
            return false;
        }
        if (!RuntimeChecks.equal(editedBody, otherMessage.editedBody)) {
            return false;
        }
        if (!RuntimeChecks.equal(metadata, otherMessage.metadata)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the same twenty fields that equals compares, so equal messages get equal
        // hashes; a field added to equals must be added here too. Null strings and a null readAt
        // add 0, and ints wrap on overflow.
        int mixLong = CursorUtil.mixLong(uuid.hashCode() * 31, chatId);
        int stickyHash = sticky ? 1 : 0;
        int mixLong2 = CursorUtil.mixLong(CursorUtil.mixLong((mixLong + stickyHash) * 31, fromUserId), toUserId);
        int typeHash = TextSearch.indexOfRange(type, (messageTime.hashCode() + mixLong2) * 31, 31);
        String bodyValue = body;
        // Ends up holding metadata's hash, or stays 0 when metadata is null, and is added as the
        // last term without a further multiplication by 31.
        int emptyHash = 0;
        int hashCode = (typeHash + (bodyValue == null ? 0 : bodyValue.hashCode())) * 31;
        String imageUrlValue = imageUrl;
        int hashCode2 = (hashCode + (imageUrlValue == null ? 0 : imageUrlValue.hashCode())) * 31;
        String replyToUuidValue = replyToUuid;
        int hashCode3 = (hashCode2 + (replyToUuidValue == null ? 0 : replyToUuidValue.hashCode())) * 31;
        int readHash = readByRecipient ? 1 : 0;
        int orderHash = HashMixer.mixInt(statusCode, HashMixer.mixInt(displayOrder, (hashCode3 + readHash) * 31));
        int hashCode4 = (origin.hashCode() + orderHash) * 31;
        String languageValue = language;
        int hashCode5 = (hashCode4 + (languageValue == null ? 0 : languageValue.hashCode())) * 31;
        String fromNameValue = fromName;
        int hashCode6 = (hashCode5 + (fromNameValue == null ? 0 : fromNameValue.hashCode())) * 31;
        String fromAvatarUrlValue = fromAvatarUrl;
        int hashCode7 = (hashCode6 + (fromAvatarUrlValue == null ? 0 : fromAvatarUrlValue.hashCode())) * 31;
        Long readAtValue = readAt;
        int hashCode8 = (hashCode7 + (readAtValue == null ? 0 : readAtValue.hashCode())) * 31;
        String editedBodyValue = editedBody;
        int hashCode9 = (hashCode8 + (editedBodyValue == null ? 0 : editedBodyValue.hashCode())) * 31;
        String metadataValue = metadata;
        if (metadataValue != null) {
            emptyHash = metadataValue.hashCode();
        }
        return hashCode9 + emptyHash;
    }

    public final String toString() {
        // Lists only uuid, chatId, sticky, fromUserId, toUserId, type, body, origin and sortOrder;
        // times, names, urls and flags do not appear in the text.
        return LongToStringHelper.appendSeparated(new StringBuilder("ChatMessage(uuid='").append(this.uuid)
                .append("', chatId=").append(this.chatId).append(", sticky=").append(this.sticky)
                .append(", fromUserId=").append(this.fromUserId).append(", toUserId=").append(this.toUserId)
                .append(", type=").append(this.type).append(", body=").append(this.body)
                .append(", origin=").append(this.origin).append(", sortOrder="), this.sortOrder, ')');
    }

    /** The bit of localStateFlags set once the user has seen the message on screen. */
    public static final int LOCAL_STATE_SEEN = 1;

    /** The local state bits (column localStateFlags); bit 1 marks a message already handled. */
    public final int getFlags() {
        return this.localStateFlags;
    }

    /**
     * Replaces every bit at once, so setFlags(0) also clears LOCAL_STATE_SEEN; markAsSeen adds
     * that bit without touching the others.
     */
    public final void setFlags(int flags) {
        this.localStateFlags = flags;
    }

    /** Whether the url opens in the in-app browser (column openUrlInApp). */
    public final boolean getOpenUrlInApp() {
        // Reads the readByRecipient field; the class has no separate field for this value.
        return this.readByRecipient;
    }

    /** The link or media url of the message (column url). */
    public final String getUrl() {
        // Reads replyToUuid, which the constructor sets once.
        return this.replyToUuid;
    }

    /** The name of the carousel this message belongs to (column carousel), or null. */
    public final String getCarouselName() {
        // Reads fromAvatarUrl.
        return this.fromAvatarUrl;
    }

    /** The background colour as hex without '#' (column backgroundColor), or null. */
    public final String getColorHex() {
        // Reads language.
        return this.language;
    }

    /** The text under a countdown clock: the message body. */
    public final String getCountdownMessage() {
        // Returns the same field as getText, so it reflects any later change to body.
        return this.body;
    }

    /** Records locally that the user has seen this message; the flag is stored with the row. */
    public final void markAsSeen() {
        // ORs in bit value 1 and keeps the other bits, so repeated calls are harmless: flags 4
        // become 5, and a second call leaves 5. The method itself writes only localStateFlags.
        this.localStateFlags |= LOCAL_STATE_SEEN;
    }
}
