/*
 * Shows timeline header components as white text rows; ListAdapter diffs each submitted list with
 * DIFF_CALLBACK off the main thread and rebinds only changed rows. The row text depends on the
 * component's kind, and a tap passes the whole component to onItemClick, which must match its kind
 * itself.
 */
package events

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.timeline.ShortcutDiffCallback
import nu.veldezo.event_core.data.model.TimelineHeaderComponent

/**
 * The timeline's header row list: one text row per header component (a button's title, a
 * counter's or statistics block's title). Tapping a row hands its component to [onItemClick].
 */
class EventsAdapter(
    val fragment: Fragment,
    val onItemClick: (Any?) -> Unit,
) : ListAdapter<TimelineHeaderComponent, EventsAdapter.HeaderHolder>(DIFF_CALLBACK) {

    class HeaderHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder {
        /**
         * Rows are built in code rather than inflated, so the TextView itself is the holder's item
         * view and wraps its text.
         */
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // White, as the header's other words on its event colour.
            setTextColor(android.graphics.Color.WHITE)
        }
        return HeaderHolder(textView)
    }

    override fun onBindViewHolder(holder: HeaderHolder, position: Int) {
        val item = getItem(position)
        // The when covers all three component kinds; a Statistics title may be null and then shows
        // as empty text.
        holder.textView.text = when (item) {
            is TimelineHeaderComponent.Button -> item.button_title
            is TimelineHeaderComponent.Counter -> item.title
            is TimelineHeaderComponent.Statistics -> item.title.orEmpty()
        }
        // Set again on every bind, so a recycled row hands on the component now at its position,
        // not the one it showed before.
        holder.textView.setOnClickListener { onItemClick(item) }
    }

    companion object {
        /** Header components match on their kind and are compared by content (see case 4). */
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ShortcutDiffCallback(4) as DiffUtil.ItemCallback<TimelineHeaderComponent>
    }
}
