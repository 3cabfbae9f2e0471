/*
 * Pairs a chat message uuid with a shop product uuid as an immutable link value; equality and
 * hashing use both uuids.
 */
package app.chat.model;

import checks.RuntimeChecks;
import com.garnoro.close.api.base.TextUtils2;

public final class ChatMessageShopProduct {
    public final String chatMessageUuid;
    public final String shopProductUuid;

    /**
     * Both arguments are checked, and hashCode calls hashCode() on each directly, so neither may
     * be null.
     */
    public ChatMessageShopProduct(String chatMessageUuid, String shopProductUuid) {
        RuntimeChecks.checkParameter("chatMessageUuid", chatMessageUuid);
        RuntimeChecks.checkParameter("shopProductUuid", shopProductUuid);
        this.chatMessageUuid = chatMessageUuid;
        this.shopProductUuid = shopProductUuid;
    }


    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatMessageShopProduct)) return false;
        ChatMessageShopProduct otherLink = (ChatMessageShopProduct) other;
        if (!RuntimeChecks.equal(chatMessageUuid, otherLink.chatMessageUuid)) {
            return false;
        }
        if (!RuntimeChecks.equal(shopProductUuid, otherLink.shopProductUuid)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Multiplies the message uuid's hash by 31 before adding the product uuid's hash, so (a,
        // b) and (b, a) usually hash differently; overflow wraps as normal int arithmetic.
        return this.shopProductUuid.hashCode() + (this.chatMessageUuid.hashCode() * 31);
    }

    public final String toString() {
        return TextUtils2.appendSeparated(new StringBuilder("ChatMessageShopProduct(chatMessageUuid=")
                .append(this.chatMessageUuid).append(", shopProductUuid="), this.shopProductUuid, ')');
    }
}
