/*
 * Shows followers in a RecyclerView list that can also hold a load-more item, choosing the row
 * type by whether an item is a Follower. Binding that load-more item calls onLoadMore, so
 * scrolling down to it asks for the next page. Follower rows get showRemoveButton and a callback
 * that turns a row position back into its Follower for onRemove.
 */
package app.followers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.countrylist.ItemComparator
import app.loadmore.LoadMoreHolder
import coil.load
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.databinding.ItemFollowerBinding

public final class FollowersAdapter(
    private val showRemoveButton: Boolean,
    val onRemove: (Follower) -> Unit,
    private val onLoadMore: () -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /** Public so the row click handlers can read the follower at a position. */
    public override fun getItem(position: Int): Any = super.getItem(position)

    /**
     * Any item that is not a Follower, such as the load-more marker, gets the load-more type.
     */
    public override fun getItemViewType(position: Int): Int =
        if (this.getItem(position) is Follower) ITEM_TYPE else ITEM_TYPE_LOAD_MORE

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder other than a follower row is the load-more item, and binding it is what asks
        // for more data.
        when (holder) {
            is RemoveButtonHolder -> {
                val item = this.getItem(position) as Follower
                val binding = holder.binding
                val context = holder.itemView.context
                binding.name.text =
                    item.name.ifEmpty { context.getString(R.string.general_anonymous_user) }
                binding.eventName.text = item.eventName
                // The event name shows only on removable rows that have one.
                binding.eventName.visibility =
                    if (holder.removable && item.eventName != null) View.VISIBLE else View.GONE
                binding.image.load(item.avatarUrl)
                // Initials come from the first letters of the first and last word of the name
                val nameParts = item.name.trim().split(" ")
                val firstPart = nameParts.firstOrNull() ?: ""
                val lastPart = nameParts.lastOrNull() ?: ""
                // For example "ana kos" gives "AK", a one-word "ana" gives "AA", and an empty name
                // gives no letters, so the short anonymous label is shown.
                val initials =
                    "${firstPart.firstOrNull() ?: ""}${lastPart.firstOrNull() ?: ""}".uppercase()
                        .ifEmpty { context.getString(R.string.general_anonymous_user_short) }
                binding.initials.text = initials
                // Initials stand in only when there is no avatar to load.
                binding.initials.visibility = if (item.avatarUrl != null) View.GONE else View.VISIBLE
            }

            else -> this.onLoadMore()
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // The holder reports a row position, which is looked up again on click so the current
            // list item is removed.
            ITEM_TYPE ->
                RemoveButtonHolder(
                        ItemFollowerBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false,
                        ),
                    this.showRemoveButton,
                    { onRemove(getItem(it) as Follower) },
                )

            else -> LoadMoreHolder.create(parent)
        }

    companion object {
        private const val ITEM_TYPE = 0
        private const val ITEM_TYPE_LOAD_MORE = 1

        val DIFF_CALLBACK: DiffUtil.ItemCallback<Any> = ItemComparator(10)
    }
}
