/*
 * Plain holder of a chat message row and its product list; the getters hand back the public fields
 * themselves, so callers share and can change one list, which starts empty rather than null.
 */
package relation;

import app.chat.model.ChatMessageShopProduct;
import entities.ShopProductFull;

import java.util.ArrayList;
import java.util.List;

/**
 * Room relation: one chat message to shop product link with the linked products (usually one).
 * Both fields are set by the DAO that builds it before it is handed out.
 */
public final class ChatMessageGroup {
    public ChatMessageShopProduct chatMessage;
    public List<ShopProductFull> shopProducts = new ArrayList<>();

    public ChatMessageGroup() {
    }

    public final ChatMessageShopProduct getChatMessageShopProduct() {
        return chatMessage;
    }

    public final List<ShopProductFull> getShopProductFullList() {
        return shopProducts;
    }
}
