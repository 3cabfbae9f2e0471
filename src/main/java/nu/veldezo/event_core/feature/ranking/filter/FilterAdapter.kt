/*
 * Binds each FilterOption to one of two row layouts, chosen by its type. The row's choice is kept
 * on the FilterOption itself, so it survives rebinding and scrolling. Picker rows only report
 * taps, and setSelectedOption writes a choice back and redraws the row. Range rows write the
 * slider's values onto the option and report them. The diff callback compares the choices as well
 * as the rows, so a changed choice causes a redraw.
 */
package nu.veldezo.event_core.feature.ranking.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.RangeSlider
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.FilterType
import nu.veldezo.event_core.data.model.TextOption
import kotlin.math.roundToInt

/**
 * The rows of the ranking filter screen. The choice of each row is kept on its [FilterOption]
 * (selectedOption, selectedRange). A tap on a picker or toggle row goes to [onFilterClicked] with
 * the row's current choice and position; a moved range slider goes to [onValueChanged].
 */
class FilterAdapter(
    val onFilterClicked: (FilterOption, TextOption?, Int) -> Unit,
    val onValueChanged: (FilterOption, List<Float>?) -> Unit,
) : ListAdapter<FilterOption, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /** Stores [option] as the choice of the row at [position] and redraws that row. */
    fun setSelectedOption(option: TextOption, position: Int) {
        // Mutates the item in place; ListAdapter only diffs on submitList, so notifyItemChanged is
        // what redraws the row.
        getItem(position).selectedOption = option
        notifyItemChanged(position)
    }

    /**
     * Every type other than RANGE_SLIDER, toggles included, uses the picker layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).type == FilterType.RANGE_SLIDER) VIEW_TYPE_RANGE else VIEW_TYPE_PICKER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_RANGE) {
            RangeHolder(inflater.inflate(R.layout.item_ranking_filter_range, parent, false))
        } else {
            PickerHolder(inflater.inflate(R.layout.item_ranking_filter_picker, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = getItem(position)
        when (holder) {
            is PickerHolder -> {
                holder.title.text = option.title
                // The chosen option's title, or the placeholder while nothing is chosen.
                holder.value.text = option.selectedOption?.title ?: option.placeholder.orEmpty()
                // The listener reads the holder's position at tap time, since the bound position
                // can be stale after items move; NO_POSITION means the row is being removed, and
                // the tap is then ignored.
                holder.itemView.setOnClickListener {
                    val current = holder.bindingAdapterPosition
                    if (current != RecyclerView.NO_POSITION) {
                        onFilterClicked(getItem(current), getItem(current).selectedOption, current)
                    }
                }
            }

            is RangeHolder -> {
                holder.title.text = option.title
                // Clears the previous row's listener first, so on a recycled holder, setting this
                // row's bounds and values cannot report a change to the wrong option.
                holder.slider.clearOnChangeListeners()
                // Missing bounds fall back to 0 and 100.
                val from = (option.minimumValue ?: 0.0).toFloat()
                val to = (option.maximumValue ?: 100.0).toFloat()
                holder.slider.valueFrom = from
                holder.slider.valueTo = to
                holder.slider.stepSize = 1f
                // A cleared range (null) shows the full range again.
                holder.slider.values = option.selectedRange ?: listOf(from, to)
                holder.value.text = rangeText(holder.slider.values)
                // Added after the values are set, so only later changes reach it; the text follows
                // every change, but only user drags are written to the option and reported.
                holder.slider.addOnChangeListener { slider, _, fromUser ->
                    holder.value.text = rangeText(slider.values)
                    if (fromUser) {
                        // Stores the slider's value list on the option, where the diff callback
                        // compares it.
                        option.selectedRange = slider.values
                        onValueChanged(option, option.selectedRange)
                    }
                }
            }
        }
    }

    /**
     * Example: values 12.4 and 57.6 give "12 - 58", with each value rounded to the nearest whole
     * number.
     */
    private fun rangeText(values: List<Float>) = values.joinToString(" - ") { it.roundToInt().toString() }

    class PickerHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * findViewById with !! throws when the holder is built if the layout lacks one of these
         * ids.
         */
        val title: TextView = view.findViewById<TextView>(R.id.filterTitle)!!
        val value: TextView = view.findViewById<TextView>(R.id.filterValue)!!
    }

    class RangeHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.filterTitle)!!
        val value: TextView = view.findViewById<TextView>(R.id.filterValue)!!
        val slider: RangeSlider = view.findViewById<RangeSlider>(R.id.filterSlider)!!
    }

    companion object {
        /**
         * Returned by getItemViewType and matched in onCreateViewHolder to pick the layout.
         */
        const val VIEW_TYPE_PICKER = 0
        const val VIEW_TYPE_RANGE = 1

        /** Rows are the same filter when their ids match; the choices are compared with equals too. */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FilterOption>() {
            override fun areItemsTheSame(oldItem: FilterOption, newItem: FilterOption) = oldItem.id == newItem.id

            // The choices are compared besides the item's equals, so rows with the same data but
            // different choices are redrawn.
            override fun areContentsTheSame(oldItem: FilterOption, newItem: FilterOption) =
                oldItem == newItem &&
                    oldItem.selectedOption == newItem.selectedOption &&
                    oldItem.selectedRange == newItem.selectedRange
        }
    }
}
