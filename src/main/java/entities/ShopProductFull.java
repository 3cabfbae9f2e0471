/*
 * Pairs a product row with its property list. Every read accessor returns the same product field,
 * and setShopProduct writes that field, so a change made through it shows through all the readers.
 */
package entities;

import app.chat.model.ShopProduct;
import app.chat.model.ShopProductProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Room relation: one shop product row with its properties. Both fields are set by the DAO that
 * builds it before it is handed out.
 */
public final class ShopProductFull {
    public ShopProduct product;
    /**
     * Starts as an empty list rather than null, so a product with no properties reads as empty.
     */
    public List<ShopProductProperty> properties = new ArrayList<>();

    public ShopProductFull() {
    }

    public final ShopProduct getProduct() {
        return product;
    }

    /** The product, as the Kotlin binders read it. */
    public final ShopProduct product() {
        return product;
    }

    /**
     * The product as the chat screens use it. The stored row is already that model; the
     * properties stay with this relation.
     */
    public final ShopProduct toModel() {
        // Returns the stored row itself rather than a copy, so any change made to the result also
        // changes this relation's product.
        return product;
    }

    /** The product under the name the converters and view holders use; the same field as product. */
    public final ShopProduct getShopProduct() {
        return product;
    }

    public final void setShopProduct(ShopProduct shopProduct) {
        this.product = shopProduct;
    }
}
