/*
 * Quantity selector for a shop product. It inflates its layout into itself and requires the amount
 * spinner, throwing if the spinner is missing. It then builds a binding around the spinner and
 * lays itself out horizontally and centred. The amount values live in a list that is exposed both
 * directly and through a MutableList getter.
 */
package com.garnoro.close.ui.chat.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import app.util3.MediaUtils
import com.mylaps.eventapp.ljubljanamarathon.R
import ui.loader.ItemImageViewerBinding
private const val DEFAULT_ORIENTATION = LinearLayout.HORIZONTAL
private const val DEFAULT_GRAVITY = Gravity.CENTER

class ProductQuantityView @JvmOverloads constructor(context: Context, attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

    @JvmField
    val binding: ItemImageViewerBinding
    /**
     * Backing list for the amounts; callers fill it.
     */
    @JvmField
    val amountItemList: ArrayList<Int> = ArrayList()

    /**
     * Returns the same list object, not a copy, so edits through either name are shared.
     */
    val amountItems: MutableList<Int>
        get() = amountItemList

    init {
        LayoutInflater.from(context).inflate(R.layout.item_shop_product_action_bar_quantity, this)
        // A missing view raises a NullPointerException naming the resource, before binding is
        // assigned.
        val spinner = MediaUtils.findChildViewById(R.id.shopProductQuantityAmountSpinner, this) as AppCompatSpinner?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.shopProductQuantityAmountSpinner))
        // view binding for item_shop_product_action_bar_quantity
        binding = ItemImageViewerBinding(7, this, spinner)
        orientation = DEFAULT_ORIENTATION
        gravity = DEFAULT_GRAVITY
    }

}
