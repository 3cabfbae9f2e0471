/*
 * Shows races in a RecyclerView through ListAdapter, diffing new lists by race id and by equality.
 * Each row is bound from the race's sport icon, its name and its start time in the locale's short
 * style. Each holder gets a ProgramPositionListener built on this adapter. onItemClick turns a
 * race into a timetable action that carries only the race id.
 */
package app.program

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.ImageTextItemBinding
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.Race
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The races of the program sheet. A click on a race opens its timetable through onNavigate.
 */
class ProgramAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onNavigate: (NavDirections) -> Unit
) : ListAdapter<Race, ProgramItemViewHolder>(RaceDiff) {

    /** Opens the timetable of the clicked race, passing only its id. */
    @JvmField
    val onItemClick: (Race) -> Unit = { race -> onNavigate(ActionToTimetable(race.id)) }

    /** The races shown; setting a list hands it to the list differ, null clears the list. */
    var results: List<Race>?
        get() = currentList
        set(value) {
            // submitList diffs asynchronously, so reading results right after setting it may still
            // return the previous list until the diff is applied.
            submitList(value)
        }

    /** Public, so the position listener can look the clicked race up. */
    public override fun getItem(position: Int): Race = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_race, parent, false)
        // The binding is assembled by hand from the inflated layout's view ids instead of a
        // generated inflate call.
        val binding = ImageTextItemBinding(
            view as ConstraintLayout,
            view.findViewById<ImageView>(R.id.icon),
            view.findViewById<View>(R.id.divider),
            view.findViewById<ImageView>(R.id.check),
            view.findViewById<TextView>(R.id.info),
            view.findViewById<TextView>(R.id.name_and_distance),
            1
        )
        return ProgramItemViewHolder(binding, lifecycleOwner, ProgramPositionListener(this))
    }

    override fun onBindViewHolder(holder: ProgramItemViewHolder, position: Int) {
        val race = getItem(position)
        holder.binding.icon.setImageResource(race.sport.iconRes)
        holder.binding.label.text = race.name
        // Example: the start shows the device locale's SHORT style for both date and time.
        holder.binding.subtitle.text = race.start.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT))
        // The last row has no divider under it.
        holder.binding.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    private object RaceDiff : DiffUtil.ItemCallback<Race>() {
        /**
         * The same id keeps the same row, so a renamed race is rebound in place rather than
         * removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Race, newItem: Race): Boolean = oldItem.id == newItem.id

        /**
         * Contents are compared with Race.equals; when it reports a difference, the row is
         * rebound.
         */
        override fun areContentsTheSame(oldItem: Race, newItem: Race): Boolean = oldItem == newItem
    }
}
