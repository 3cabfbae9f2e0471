/*
 * Single-method callback passing a shop product with an int quantity.
 */
package chat.viewmodel;

import app.chat.model.ShopProduct;

public interface QuantityChangeObserver {

    void onQuantityChanged(ShopProduct shopProduct, int quantity);
}
