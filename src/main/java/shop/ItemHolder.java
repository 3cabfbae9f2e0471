/*
 * Holds one PurchasedItem with its property list. Every item accessor reads or writes the same
 * item field, so a value set through setPurchasedItem is what getItem, item and toPurchasedItem
 * return.
 */
package shop;

import app.chat.model.PurchasedItem;
import app.chat.model.PurchasedItemProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Room relation: one purchased item row with its properties. Both fields are set by the DAO that
 * builds it before it is handed out.
 */
public final class ItemHolder {
    /**
     * Null until set; every getter then returns null.
     */
    public PurchasedItem item;
    /**
     * Starts as an empty mutable list, so a holder without properties yields an empty list, not
     * null.
     */
    public List<PurchasedItemProperty> properties = new ArrayList<>();

    public ItemHolder() {
    }

    public final PurchasedItem getItem() {
        return item;
    }

    /** The item under the name the converters use; the same field as item. */
    public final PurchasedItem getPurchasedItem() {
        return item;
    }

    public final void setPurchasedItem(PurchasedItem purchasedItem) {
        this.item = purchasedItem;
    }

    /** The held item, under the names the purchases pager's Java handlers call. */
    public final PurchasedItem item() {
        return item;
    }

    public final PurchasedItem toPurchasedItem() {
        return item;
    }
}
