/*
 * Shows ListShortcut rows in a RecyclerView. onCreateViewHolder inflates the row layout, looks up
 * its icon, subtitle and title children and wraps them in an ItemBinding, together with a
 * DispatchLambda holding this adapter. onBindViewHolder then fills those views from the shortcut
 * at the position. Lists given to submitList are diffed by DIFF_CALLBACK, so only changed rows are
 * rebound.
 */
package shortcut

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.binding.ItemBinding
import app.dispatch.DispatchLambda
import com.davemorrissey.labs.subscaleview.R as SubscaleR
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.ListShortcut

/**
 * The shortcut list of the shortcuts screen, diffed by shortcut id; a tapped row's shortcut goes to
 * onItemClick.
 */
class ShortcutListAdapter(val onItemClick: (Any?) -> Any?) :
    ListAdapter<ListShortcut, ShortcutViewHolder>(DIFF_CALLBACK) {

    /** Public, so the row click dispatch can read the tapped shortcut. */
    public override fun getItem(position: Int): ListShortcut = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder {
        // The RecyclerView adds the row itself, so it must not be attached to parent here.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_info, parent, false)
        // Each required child is looked up, and a missing one throws with its resource name, so a
        // bad layout fails when the row is created rather than later at bind.
        val icon = ViewBindings.findChildViewById<ImageView>(view, SubscaleR.id.icon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SubscaleR.id.icon))
        val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.subtitle))
        val title = ViewBindings.findChildViewById<TextView>(view, SubscaleR.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(SubscaleR.id.title))
        // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
        return ShortcutViewHolder(ItemBinding(view as ConstraintLayout, icon, subtitle, title, 2), DispatchLambda(13, this))
    }

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        val shortcut = getItem(position)
        // A shortcut without an icon shows no image.
        shortcut.icon?.let { holder.binding.imageView.setImageResource(it.imageRes) }
            ?: holder.binding.imageView.setImageDrawable(null)
        // Title and subtitle are set on every bind, since a recycled holder still shows the
        // previous row's text.
        holder.binding.titleText.text = shortcut.title
        holder.binding.subtitleText.text = shortcut.subtitle
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListShortcut>() {
            // The same id means the same row, so an edited shortcut is updated in place instead of
            // being removed and inserted.
            override fun areItemsTheSame(oldItem: ListShortcut, newItem: ListShortcut) = oldItem.id == newItem.id
            // equals decides whether to rebind, so a row whose shortcut equals the old one is left
            // as it is.
            override fun areContentsTheSame(oldItem: ListShortcut, newItem: ListShortcut) = oldItem == newItem
        }
    }
}
