/*
 * Links one chat message to one purchased item collection by their two uuids, as an immutable
 * value whose equality and hash use both ids.
 */
package app.chat.model;

import checks.RuntimeChecks;
import com.garnoro.close.api.base.TextUtils2;

public final class ChatMessagePurchasedItemCollection {
    public final String chatMessageUuid;
    public final String purchasedItemCollectionUuid;

    /**
     * Both uuids go through checkParameter. hashCode calls hashCode() on each without a null
     * guard, so neither may be null.
     */
    public ChatMessagePurchasedItemCollection(String chatMessageUuid, String purchasedItemCollectionUuid) {
        RuntimeChecks.checkParameter("chatMessageUuid", chatMessageUuid);
        RuntimeChecks.checkParameter("purchasedItemCollectionUuid", purchasedItemCollectionUuid);
        this.chatMessageUuid = chatMessageUuid;
        this.purchasedItemCollectionUuid = purchasedItemCollectionUuid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessagePurchasedItemCollection)) {
            return false;
        }
        ChatMessagePurchasedItemCollection chatMessagePurchasedItemCollection = (ChatMessagePurchasedItemCollection) obj;
        if (!RuntimeChecks.equal(this.chatMessageUuid, chatMessagePurchasedItemCollection.chatMessageUuid)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.purchasedItemCollectionUuid, chatMessagePurchasedItemCollection.purchasedItemCollectionUuid)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Weights the message uuid by 31 and adds the collection uuid's hash. For example, hashes
        // 2 and 5 give 2*31+5 = 67, while swapping the values gives 5*31+2 = 157.
        return this.purchasedItemCollectionUuid.hashCode() + (this.chatMessageUuid.hashCode() * 31);
    }

    public final String toString() {
        return TextUtils2.appendSeparated(new StringBuilder("ChatMessagePurchasedItemCollection(chatMessageUuid=")
                .append(this.chatMessageUuid).append(", purchasedItemCollectionUuid="), this.purchasedItemCollectionUuid, ')');
    }
}
