/*
 * Supplies ViewPager pages for a list of purchased items, each page being a placeholder layout
 * whose root RelativeLayout is refilled with the default item template. instantiateItem inflates
 * each page, binds it and records it in viewsByPosition. notifyDataSetChanged walks that map to
 * rebind the pages still held before it hands off to PagerAdapter. Binding fills in the images,
 * the scan codes, a name with an optional price, a description, and property rows grouped under
 * headers.
 */
package app.chat2

import app.viewer.PurchasesViewerFragment
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.chat.model.PurchasedItemProperty
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.mylaps.eventapp.ljubljanamarathon.R
import com.mylaps.eventapp.ljubljanamarathon.databinding.ItemPurchasedItemTemplateDefaultBinding
import com.mylaps.eventapp.ljubljanamarathon.databinding.ItemPurchasedPropertyValueHorizontalBinding
import chat.content.PurchasedItemContent
import com.bumptech.glide.signature.ObjectKey as DurationTransform
import app.glide.AppRequestManager
import enums.ImageType
import ui.loader.ItemImageViewerBinding
import app.ui.scroll.PriceFormatter
import app.telemetry.bind
import app.telemetry.hideGone
import app.telemetry.showNonGone
import app.analytics2.PurchasedItemTemplateCode
import java.util.HashMap

class PurchasedItemsAdapter(
    fragment: PurchasesViewerFragment,
    private val context: Context) : PagerAdapter() {

    /**
     * Pages are keyed by position so notifyDataSetChanged can rebind them in place. Entries are
     * written in instantiateItem and only ever overwritten by a later page for the same position.
     */
    private val viewsByPosition = HashMap<Int, View>()
    @JvmField
    var items: List<PurchasedItemContent?> = emptyList()

    override fun getCount(): Int = items.size
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj as RelativeLayout
    override fun destroyItem(parent: ViewGroup, position: Int, obj: Any) = parent.removeView(obj as View)

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val placeholder = LayoutInflater.from(context).run {
            inflate(R.layout.item_purchased_item_placeholder, parent, false)
        }
        val view = ItemImageViewerBinding.bind(placeholder)
        // A position past the end of the list leaves the page as an empty placeholder.
        if(position < items.size) {
            bindItem(view, position)
        }
        viewsByPosition[position] = view.root
        parent.addView(view.root)
        return view.root
    }

    override fun notifyDataSetChanged() {
        // Only indices inside the current list are visited, so pages recorded for positions past a
        // shrunk list keep their old content.
        items.indices.forEach { index ->
            viewsByPosition[index]?.let { view ->
                ItemImageViewerBinding.bind(view).run {
                    bindItem(this, index)
                }
            }
        }
        // getItemPosition is not overridden, so the pager keeps its existing pages. That makes the
        // in-place rebinding above the step that actually updates them.
        super.notifyDataSetChanged()
    }

    /** notifyDataSetChanged under the name the purchases viewer's Java observer calls. */
    fun f() = notifyDataSetChanged()

    fun bindItem(view: ItemImageViewerBinding, position: Int) {
        // A null entry returns early, leaving whatever the page last showed.
        val item = items[position] ?: return
        val integratedItem = item.purchasedItemFull
        val properties = integratedItem.details()
        // Every template code is rendered with the default layout
        PurchasedItemTemplateCode.values().firstOrNull { it.code == properties.templateCode }
        (view.root as RelativeLayout).run {
            // Clearing first stops repeated binds from stacking templates inside the same root.
            removeAllViews()
            val v = LayoutInflater.from(this@PurchasedItemsAdapter.context)
                .inflate(R.layout.item_purchased_item_template_default, this, false)
            addView(v)

            v.bind(item)
        }
    }

    private fun View.bind(item: PurchasedItemContent) {
        val binding = ItemPurchasedItemTemplateDefaultBinding.bind(this@bind)
        binding.run {
            val properties = item.purchasedItemFull.details()
            val adapterContext = this@PurchasedItemsAdapter.context

            // Each image slot is shown only when the image map has that type. The Glide signature
            // is built from updatedAt, so a changed timestamp loads a fresh image instead of the
            // cached one.
            if (item.imageMetaMap.containsKey(ImageType.PURCHASED_ITEM_PROOF)) {
                proofImageView.showNonGone()
                val priority = Priority.NORMAL
                item.imageMetaMap[ImageType.PURCHASED_ITEM_PROOF]?.run {
                    (Glide.with(adapterContext) as AppRequestManager)
                        .load(imagePath)
                        .signature(DurationTransform(updatedAt))
                        .priority(priority)
                        .into(proofImageView)
                }
            } else {
                proofImageView.hideGone()
            }

            if (item.imageMetaMap.containsKey(ImageType.PURCHASED_ITEM_ARTWORK)) {
                artworkImageView.showNonGone()
                val priority = Priority.NORMAL
                item.imageMetaMap[ImageType.PURCHASED_ITEM_ARTWORK]?.run {
                    (Glide.with(adapterContext) as AppRequestManager)
                        .load(imagePath)
                        .signature(DurationTransform(updatedAt))
                        .priority(priority)
                        .into(artworkImageView)
                }
            } else {
                artworkImageView.hideGone()
            }

            val scanCodeText = properties.scanCode
            val humanReadableString = properties.humanReadableCode
            // The code block appears when either string is non-empty. For example, a null scanCode
            // with humanReadableCode "A1" still shows the block, and the null value is passed to
            // bind as is.
            val hasCode = scanCodeText?.isNotEmpty() == true || humanReadableString?.isNotEmpty() == true
            if(hasCode) {
                codeContent.showNonGone()
                scanCode.bind(scanCodeText)
                humanReadableCode.bind(humanReadableString)
            } else {
                codeContent.hideGone()
            }

            val rawPrice = properties.priceInclTax
            // A missing price, or one of zero or less, is dropped. For example, name "Shirt" with
            // price 25 binds "Shirt " followed by the formatted price. A price with no name shows
            // the price alone, and if both are missing, null is bound.
            val priceString = if (rawPrice != null && rawPrice > 0) {
                PriceFormatter.formatPrice(rawPrice, properties.currency)
            } else null
            val nameString = properties.name
            val nameText = if (priceString != null) {
                if (nameString != null) "$nameString $priceString" else priceString
            } else nameString
            purchasedItemName.bind(nameText)

            val descriptionString = properties.description
            if (descriptionString?.isNotEmpty() == true) {
                purchasedItemDescriptionContent.showNonGone()
                purchasedItemDescription.bind(descriptionString)
            } else {
                purchasedItemDescriptionContent.hideGone()
            }

            // Sorting by group and then by key places all rows of a group next to each other,
            // which the header logic below depends on. A null group sorts first.
            val propertyList = item.purchasedItemFull.propertyItems
                .sortedWith(compareBy<PurchasedItemProperty>({ it.groupName }, { it.keyName }))
            if(propertyList.isNotEmpty()) {
                purchaseItemProperties.let { container ->
                    container.showNonGone()
                    // Clears rows left by an earlier bind of this container.
                    container.removeAllViews()
                    // A header is added whenever the group differs from the previous row's group
                    var lastGroup: String? = null
                    propertyList.iterator().run {
                        while (hasNext()) {
                            val item = next()
                            val group = item.groupName
                            // lastGroup starts as null, so a first row whose group is also null
                            // gets no header, while any other first row does.
                            if (lastGroup != group) {
                                val header = LayoutInflater.from(adapterContext)
                                    .inflate(R.layout.item_purchased_property_header, container, false)
                                (header as TextView).text = group
                                container.addView(header)
                                lastGroup = group
                            }
                            val propertyBinding = LayoutInflater.from(adapterContext)
                                .inflate(R.layout.item_purchased_property_value_horizontal, container, false)
                                .let { ItemPurchasedPropertyValueHorizontalBinding.bind(it) }
                            propertyBinding.run {
                                propertyName.text = item.keyName
                                propertyValue.text = item.value
                            }
                            container.addView(propertyBinding.root)
                        }
                    }
                }
            } else {
                purchaseItemProperties.hideGone()
            }
        }
    }
}
