package shop;

import app.chat.model.PurchasedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Room relation: one purchased item row with its properties. Both fields are set by the DAO that
 * builds it before it is handed out.
 */
public final class ItemHolder {
    public PurchasedItem item;
    public List properties = new ArrayList();

    public ItemHolder() {
    }

    public final PurchasedItem getItem() {
        return item;
    }
}
