/*
 * Action bar for a shop product. It shows a price that is recomputed whenever it is notified of a
 * quantity change. It also forwards buy clicks through a (product, amount) callback and tints its
 * primary view from a Show. Each method re-binds the inflated layout through
 * MarkerPoiBinding.bindShopProduct instead of keeping a binding field.
 */
package com.garnoro.close.ui.chat.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.model.Show
import app.chat.model.ShopProduct
import app.ui.binding.MarkerPoiBinding
import app.ui.scroll.PriceFormatter
import com.mylaps.eventapp.ljubljanamarathon.R
import compat.ContextDrawables
import util.ColorParser
import chat.viewmodel.QuantityChangeObserver

class ShopProductActionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0), QuantityChangeObserver {

    /**
     * The single buy callback; both setters below overwrite it, so the last one set wins.
     */
    @JvmField
    var buyClickListener: ((ShopProduct, Int) -> Unit)? = null

    init {

        setBackground(ContextDrawables.getDrawable(context, R.drawable.close_action_bar_background))

        inflate(context, R.layout.item_shop_product_action_bar, this)

    }

    /**
     * The price text is cleared when priceInclTax is null or at most 0; otherwise it is the unit
     * price times the amount, for example 5 × 3 formatted as 15 in the product currency.
     */
    override fun onQuantityChanged(product: ShopProduct, amount: Int) = with(MarkerPoiBinding.bindShopProduct(this)) {
        (secondaryView as TextView).text = product.priceInclTax?.let { if (it <= 0) null else PriceFormatter.format(it * amount, product.currency) }
    }

    /**
     * A plain click listener for the buy button: it is run by the buy listener, with this bar as
     * the clicked view, whatever product and amount are bought.
     */
    var onBuyClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            // Assigning null also clears buyClickListener, dropping any callback set through
            // setOnBuyClickListener.
            buyClickListener = value?.let { listener -> { _: ShopProduct, _: Int -> listener.onClick(this) } }
        }

    /**
     * Replaces buyClickListener directly without changing onBuyClickListener, so that property can
     * still hold an older listener.
     */
    fun setOnBuyClickListener(onBuyClickListener: (
        (ShopProduct, Int) -> Unit
    )) { buyClickListener = onBuyClickListener }

    /**
     * Applies the Show's background colour to the binding's primary view.
     */
    fun setShowBackgroundColor(show: Show): Unit = with(
        MarkerPoiBinding.bindShopProduct(
            this
        )
    ) {
        ColorParser.applyBackgroundColor(primaryView, show)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
