/*
 * Plain holder of a purchased item collection row and its item list, which starts empty;
 * getCollection and getPurchasedItemCollection return the same field, and the list is read through
 * its public field.
 */
package relations;

import app.chat.model.PurchasedItemCollection;

import java.util.ArrayList;
import java.util.List;

import shop.ItemHolder;

/**
 * Room relation: one purchased item collection row with its items, each with its properties. Both
 * fields are set by the DAO that builds it before it is handed out.
 */
public final class PurchasedItemCollectionWithItems {
    public PurchasedItemCollection collection;
    public List<ItemHolder> items = new ArrayList<>();

    public PurchasedItemCollectionWithItems() {
    }

    public final PurchasedItemCollection getCollection() {
        return collection;
    }

    public final PurchasedItemCollection getPurchasedItemCollection() {
        return collection;
    }
}
