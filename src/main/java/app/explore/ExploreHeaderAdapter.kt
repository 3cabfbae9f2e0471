/*
 * Shows the explore header as a diffed list of ExploreHeaderComponent items, each either an Image
 * or a Map. getItemViewType maps the item's subtype to a view-type constant. onCreateViewHolder
 * turns that constant into a ParticipantDetailViewHolder or RaceMapViewHolder, built from the
 * matching inflated binding plus an ExploreHeaderAction carrying this adapter and index 0 or 1.
 * onBindViewHolder fills the visual, title, subtitle and styled button for both kinds.
 * onViewRecycled resets holder state so a reused holder does not carry over the previous item's
 * map.
 */
package app.explore

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.countrylist.ItemComparator
import app.event.ui.ActionCallback
import app.image.imagePlaceholder
import app.participant.ui.ParticipantDetailViewHolder
import app.participant.ui.RaceMapViewHolder
import app.profile.viewholder.ProfileItemHolder
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import androidx.recyclerview.widget.ListAdapter as DiffListAdapter
import coil.load
import com.google.android.gms.maps.GoogleMap
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.event_core.data.model.HeaderButtonColor
import nu.veldezo.event_core.databinding.ItemExploreHeaderImageBinding
import nu.veldezo.event_core.databinding.ItemExploreHeaderMapBinding

/**
 * clickListener is held twice: as the constructor property and as the onItemClick field, which
 * points to the same object.
 */
class ExploreHeaderAdapter(val clickListener: ExploreBindingHandler) :
    DiffListAdapter<ExploreHeaderComponent, BaseViewHolder>(DIFF_CALLBACK) {

    /** Receives the item whose header button was tapped. */
    @JvmField
    val onItemClick: ExploreBindingHandler = clickListener

    /**
     * The when has no else branch, so Image and Map must cover every ExploreHeaderComponent; a new
     * subtype needs a branch here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ExploreHeaderComponent.Image -> VIEW_TYPE_IMAGE
            is ExploreHeaderComponent.Map -> VIEW_TYPE_MAP
        }
    }

    /**
     * The else branch handles view types that getItemViewType never returns; onBindViewHolder has
     * no branch for the holder it creates, so such a holder is left unbound.
     */
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_IMAGE -> {
                ParticipantDetailViewHolder(
                    ItemExploreHeaderImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    ExploreHeaderAction(this, 0),
                )
            }

            VIEW_TYPE_MAP -> {
                RaceMapViewHolder(
                    ItemExploreHeaderMapBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    ExploreHeaderAction(this, 1),
                )
            }

            else -> ProfileItemHolder.create(parent)
        }
    }

    /**
     * A RaceMapViewHolder whose map exists has its overlays cleared and its map type set to
     * MAP_TYPE_NONE; when googleMap is still null, both calls are skipped.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        if (holder is ActionCallback) {
            holder.onAction()
        }
        if (holder is RaceMapViewHolder) {
            holder.googleMap?.clear()
            holder.googleMap?.mapType = GoogleMap.MAP_TYPE_NONE
        }
    }

    /**
     * The casts below rely on the view type matching the item's subtype; a holder paired with the
     * other kind of item throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ParticipantDetailViewHolder -> {
                val component = item as ExploreHeaderComponent.Image
                // Runs before any field is set, so its effect happens ahead of the new bind.
                holder.onAction()
                holder.binding.run {
                    imageCard.visibility = if (component.imageUrl.isNotEmpty()) View.VISIBLE else View.GONE
                    // The spacer follows the card, so an empty imageUrl hides both; the image load
                    // still runs even when the card is hidden.
                    space.visibility = if (imageCard.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                    image.load(component.imageUrl) {
                        placeholder(imagePlaceholder(holder.itemView.context))
                    }
                    title.run {
                        // Title is nullable: null and "" both hide the view, while text is
                        // assigned either way.
                        visibility = if (component.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                        text = component.title
                    }
                    subtitle.run {
                        visibility = if (component.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                        text = component.subtitle
                    }
                    button.run {
                        text = component.buttonText
                        setTextColor(HeaderButtonColor.resolveBackgroundColor(root.context, component.textColor))
                        // Without an icon, setIcon(null) removes any icon left by a previous item
                        // on this reused holder.
                        component.icon?.let {
                            setIconResource(it.imageRes)
                            iconTint = ColorStateList.valueOf(
                                HeaderButtonColor.resolveBackgroundColor(root.context, component.iconColor)
                            )
                        } ?: setIcon(null)
                        // The background tint is set on every bind, so a recycled button never
                        // keeps the prior item's color.
                        backgroundTintList = HeaderButtonColor.toColorStateList(component.backgroundColor)
                    }
                }
            }

            is RaceMapViewHolder -> {
                val component = item as ExploreHeaderComponent.Map
                val race = component.race
                // A null race yields empty markers and points; both are stored on the holder
                // before updateRoute, so the visibility checks below read the same lists.
                holder.markers = race?.timingLoops.orEmpty()
                holder.points = race?.points().orEmpty()
                holder.updateRoute(holder.points, holder.markers)
                holder.binding.run {
                    // An empty route, for example a null race, hides the map card and its spacer
                    // together.
                    mapCard.visibility = if (holder.points.isNotEmpty()) View.VISIBLE else View.GONE
                    space.visibility = if (holder.points.isNotEmpty()) View.VISIBLE else View.GONE
                    title.run {
                        visibility = if (component.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                        text = component.title
                    }
                    subtitle.run {
                        visibility = if (component.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                        text = component.subtitle
                    }
                    button.run {
                        text = component.buttonText
                        setTextColor(HeaderButtonColor.resolveBackgroundColor(root.context, component.textColor))
                        component.icon?.let {
                            setIconResource(it.imageRes)
                            iconTint = ColorStateList.valueOf(
                                HeaderButtonColor.resolveBackgroundColor(root.context, component.iconColor)
                            )
                        } ?: setIcon(null)
                        backgroundTintList = HeaderButtonColor.toColorStateList(component.backgroundColor)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * ItemComparator is cast to the ItemCallback type the ListAdapter constructor needs; the
         * generic part of the cast is unchecked.
         */
        val DIFF_CALLBACK = ItemComparator(9) as androidx.recyclerview.widget.DiffUtil.ItemCallback<ExploreHeaderComponent>

        // View types are the hash codes of "image" and "map".
        private const val VIEW_TYPE_IMAGE = 100313435
        private const val VIEW_TYPE_MAP = 107868
    }
}
