/*
 * Quantities are keyed by product uuid, so products that share a uuid share one entry. getQuantity
 * never writes to the map: a product without an entry reports its startQuantity on every call.
 */
package cart

import app.chat.model.ShopProduct
import chat.viewmodel.QuantityChangeObserver
import java.lang.ref.WeakReference

/**
 * The quantities chosen for shop products in a chat, and the views told when one changes.
 */
class ShoppingCart {
    /** The chosen quantity per product uuid. */
    val quantities: MutableMap<String, Int> = HashMap()

    /** Listeners for quantity changes, held weakly so a destroyed view is not kept alive. */
    val observers: MutableList<WeakReference<QuantityChangeObserver>> = ArrayList()

    /**
     * The quantity chosen for [product]; while none is chosen, its start quantity (the one its
     * quantity spinner shows first), which a buy then orders.
     */
    fun getQuantity(product: ShopProduct): Int = quantities[product.uuid] ?: product.startQuantity

    /** Registers [observer] for quantity changes. */
    fun addListener(observer: QuantityChangeObserver) {
        // Each call adds a new reference, so registering the same observer twice stores it twice.
        observers.add(WeakReference(observer))
    }
}
