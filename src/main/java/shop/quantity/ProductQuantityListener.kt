/*
 * Stores a spinner-chosen quantity for one product in the shopping cart and announces it to the
 * cart's observers. The shared selectionState flag decides what a selection does. While the flag
 * is false, the next onItemSelected call only sets it. Later selections store the amount from the
 * quantity view under the product uuid and notify each observer still alive through its weak
 * reference.
 */
package shop.quantity

import android.view.View
import android.widget.AdapterView
import app.chat.model.ShopProduct
import cart.ShoppingCart
import chat.viewmodel.QuantityChangeObserver
import com.garnoro.close.ui.chat.detail.view.ProductQuantityView
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * Listener for quantity changed on a product
 */
class ProductQuantityListener(
        private val selectionState: Ref.BooleanRef,
        private val quantityView: ProductQuantityView,
        private val cart: ShoppingCart,
        private val product: ShopProduct
) : AdapterView.OnItemSelectedListener {

    /**
     * Called on item selected
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        if (selectionState.element) {
            // pos indexes amountItems, so the spinner's entries must follow that list's order.
            val newAmount = quantityView.amountItems[pos]
            // cache amount
            cart.quantities[product.uuid] = newAmount
            // post quantity changed to UI
            val obsIter: MutableIterator<WeakReference<QuantityChangeObserver>> = cart.observers.iterator()
            // Observers already collected are skipped but stay in the list; only live ones hear of
            // the change.
            while (obsIter.hasNext()) {
                val obs: QuantityChangeObserver? = obsIter.next().get()
                if (obs != null) {
                    obs.onQuantityChanged(product, newAmount)
                }
            }
        } else {
            // While the flag is false the selection is ignored, so a first call with, for example,
            // pos 0 does not overwrite the cart's quantity.
            selectionState.element = true
        }
    }

    /**
     * Called on nothing selected
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
