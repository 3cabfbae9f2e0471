/*
 * Shows a race's splits in a RecyclerView, using ListAdapter diffing. submitSplits flattens a list
 * of SportSplits into mixed rows. For a single sport the rows are just its splits. For several
 * sports, each sport contributes, in turn, a transition header, a NoneOption row and its splits.
 * getItemViewType maps each row's class to a view type from 0 to 2, onCreateViewHolder inflates
 * the layout for that number, and onBindViewHolder fills split rows and transition headers. submit
 * and updateItems forward to submitSplits.
 */
package app.splits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.splits.NoneOption
import com.mylaps.eventapp.ljubljanamarathon.R
import kotlin.math.roundToInt
import nu.veldezo.event_core.data.model.Split
import nu.veldezo.event_core.data.model.SportSplits
import nu.veldezo.event_core.data.model.SportTransitionHeader
import nu.veldezo.event_core.databinding.ItemSplitBinding
import nu.veldezo.event_core.databinding.ItemSplitHeaderBinding
import nu.veldezo.event_core.databinding.ItemSportTransitionBinding

/**
 * Items are typed Any, so every entry must be a NoneOption, Split or SportTransitionHeader,
 * because getItemViewType throws for anything else.
 */
class SplitAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * These numbers must stay in step with the branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is NoneOption -> 0
            is Split -> 1
            is SportTransitionHeader -> 2
            else -> throw IllegalStateException("No view type implemented.")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            // Normal split
            is LinearProgressViewHolder -> holder.binding.apply {
                // This cast holds because view type 1, which creates this holder, is given only to
                // Split items.
                val split = item as Split
                splitName.text = split.name
                pace.text = split.pace()
                // A zero duration shows a dash instead of a formatted time.
                splitDuration.text = if (split.duration.isZero) "-" else split.duration.formatDuration(
                    showSeconds = true,
                    showSign = false
                )

                // The progress is rounded to the nearest whole number, so 42.6 becomes 43.
                progressBar.progress = split.progress.roundToInt()

            }

            is ContentViewHolder -> holder.binding.apply {
                val header = item as SportTransitionHeader
                icon.setImageResource(header.sport.iconRes)
                // The line and the time are hidden when the header has no transition duration.
                line.isVisible = header.duration != null
                time.isVisible = header.duration != null

                header.duration?.let {
                    time.text = holder.itemView.context.getString(
                        R.string.multisport_splits_transition,
                        it.formatDuration()
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // View type 0 hands the holder the root view rather than the binding.
            0 -> ProgressViewHolder(ItemSplitHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
            1 -> LinearProgressViewHolder(ItemSplitBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            2 -> ContentViewHolder(ItemSportTransitionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalStateException("No viewholder implemented for this view type.")
        }
    }

    fun submitSplits(sportSplits: List<SportSplits>, doOnCommit: Runnable?) {
        val list = buildList<Any> {
            // With exactly one sport, no headers are added. An empty list takes the else branch
            // and yields no rows.
            if (sportSplits.size == 1) {
                addAll(sportSplits.firstOrNull()?.splits ?: emptyList())
            } else {
                for (split in sportSplits) {
                    add(SportTransitionHeader(split.sport, split.transitionDuration))
                    // The NoneOption row is placed between each header and that sport's splits.
                    add(NoneOption)
                    addAll(split.splits)
                }
            }
        }

        // ListAdapter diffs the new list against the old one in the background, and runs
        // doOnCommit once the new list is committed.
        submitList(list, doOnCommit)
    }

    /** [submitSplits] under the name the Java observers call; [doOnCommit] runs once the list is shown. */
    fun submit(sportSplits: List<SportSplits>, doOnCommit: Runnable?) = submitSplits(sportSplits, doOnCommit)

    /** [submitSplits] under the name the post-race Java observer calls. */
    fun updateItems(sportSplits: List<SportSplits>, doOnCommit: Runnable?) = submitSplits(sportSplits, doOnCommit)

    companion object {

        // Splits are matched by name, headers by sport, and any two NoneOption rows count as the
        // same item. Rows of different classes never match.
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is Split && newItem is Split -> oldItem.name == newItem.name
                    oldItem is SportTransitionHeader && newItem is SportTransitionHeader -> oldItem.sport == newItem.sport
                    oldItem is NoneOption && newItem is NoneOption -> true
                    else -> false
                }
            }

            // Once items are matched, a row is redrawn only if the == comparison of old and new
            // finds them different.
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is Split && newItem is Split -> oldItem == newItem
                    oldItem is SportTransitionHeader && newItem is SportTransitionHeader -> oldItem == newItem
                    oldItem is NoneOption && newItem is NoneOption -> oldItem == newItem
                    else -> false
                }
            }
        }
    }

}
