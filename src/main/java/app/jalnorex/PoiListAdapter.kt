/*
 * Shows a diffed list of SelectableItem rows of two kinds: PoiGroup headers as view type 0 and
 * single Poi rows as type 1. getItemViewType picks the type from the wrapped item.
 * onCreateViewHolder inflates the matching layout and gives the holder a PoiClickHandler keyed by
 * the same number. onBindViewHolder fills the views of whichever holder it receives. The click
 * handlers read rows back through the public getItem override, so a click resolves against the
 * current list at that index.
 */
package app.jalnorex

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemEmptyBinding
import app.racelist.SelectableItem
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import androidx.recyclerview.widget.ListAdapter as DiffListAdapter
import app.timeline.ShortcutDiffCallback
import app.ui.binding.ItemBinding2
import app.view.ViewLookup
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.Poi

class PoiListAdapter(
    val groupClickListener: Function1<PoiGroup, Unit>,
    val poiClickListener: Function1<Poi, Unit>,
) : DiffListAdapter<SelectableItem, BaseViewHolder>(
    PoiListAdapter.DIFF_CALLBACK,
) {
    /**
     * For example, a row wrapping a PoiGroup gives 0, and anything else, including a Poi, gives 1.
     * onCreateViewHolder and PoiClickHandler rely on this same 0/1 mapping.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position).item is PoiGroup) 0 else 1

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is PoiHeaderViewHolder) {
            val group = item.item as PoiGroup
            val binding = holder.binding
            (binding.title as TextView).text = group.name
            (binding.divider as ImageView).setImageResource(group.icon.imageRes)
            // Turns the icon 180 degrees for a selected row and back to 0 otherwise, so a recycled
            // holder never keeps the rotation of its previous row.
            binding.icon.rotation = if (item.isSelected) 180.0f else 0.0f
        } else if (holder is PoiItemViewHolder) {
            val poi = item.item as Poi
            val binding = holder.binding
            (binding.name as TextView).text = poi.name
            val context = holder.itemView.context
            val info = poi.infoText(context)
            (binding.info as TextView).text = info
            // When infoText returns empty text, the info view is set to GONE, so it takes no space
            // and the row shows only the name.
            binding.info.visibility = if (info.length > 0) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        if (viewType == 0) {
            // Handler id 0 must match view type 0, because clicks on these header rows are cast to
            // PoiGroup.
            val onItemClicked = PoiClickHandler(this, 0)
            val view = android.support.v4.media.session.a.c(parent, R.layout.item_poi_group, parent, false)
            val arrow = view.requiredView<ImageView>(R.id.arrow)
            val cardIcon = view.requiredView<CardView>(R.id.cardIcon)
            val divider = view.requiredView<View>(R.id.divider)
            val icon = view.requiredView<ImageView>(com.davemorrissey.labs.subscaleview.R.id.icon)
            val name = view.requiredView<TextView>(R.id.name)
            PoiHeaderViewHolder(
                ItemEmptyBinding(view as ConstraintLayout, arrow, cardIcon, divider, icon, name),
                onItemClicked,
            )
        } else {
            // Handler id 1 sends clicks on these rows to poiClickListener, cast to Poi.
            val onItemClicked = PoiClickHandler(this, 1)
            val view = android.support.v4.media.session.a.c(parent, R.layout.item_poi, parent, false)
            val divider = view.requiredView<View>(R.id.divider)
            val icon = view.requiredView<ImageView>(com.davemorrissey.labs.subscaleview.R.id.icon)
            val info = view.requiredView<TextView>(com.davemorrissey.labs.subscaleview.R.id.info)
            val name = view.requiredView<TextView>(R.id.name)
            PoiItemViewHolder(
                ItemBinding2(view as ConstraintLayout, divider, icon, info, name, 8),
                onItemClicked,
            )
        }

    /** The row at [position], open to the click handlers. */
    public override fun getItem(position: Int): SelectableItem = super.getItem(position)

    companion object {
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ShortcutDiffCallback(7) as DiffUtil.ItemCallback<SelectableItem>
    }
}

// Looks up a required child view and fails with its resource name when the layout lacks it.
private inline fun <reified T : View> View.requiredView(id: Int): T =
    ViewLookup.findChild(id, this) as T?
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
