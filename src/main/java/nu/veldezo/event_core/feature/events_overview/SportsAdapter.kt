/*
 * Shows each SportCount as one plain TextView row, labelled with the sport's name and its
 * pluralised event count. Items are typed Any and cast on bind, so the submitted list must hold
 * only SportCount values. A tap navigates through the global action to the events map, passing a
 * sport preset as the filterPreset argument.
 */
package nu.veldezo.event_core.feature.events_overview

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.countrylist.ItemComparator
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.SportCount

/**
 * The overview's sports with their event counts, one row each; tapping a sport opens the events
 * map filtered by that sport.
 */
class SportsAdapter(
    private val navController: NavController,
) : ListAdapter<Any, SportsAdapter.SportViewHolder>(
    @Suppress("UNCHECKED_CAST")
    (ItemComparator(7) as DiffUtil.ItemCallback<Any>)
) {

    class SportViewHolder(val nameText: TextView) : RecyclerView.ViewHolder(nameText)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportViewHolder =
        SportViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: SportViewHolder, position: Int) {
        val sportCount = getItem(position) as SportCount
        val context = holder.nameText.context
        /**
         * The row reads as the sport's name followed, in parentheses, by the plural text chosen
         * for the count; the count is used both to pick the plural form and as its format
         * argument.
         */
        holder.nameText.text = context.resources.getQuantityString(
            R.plurals.general_events_amount,
            sportCount.count,
            sportCount.count
        ).let { amount -> "${context.getString(sportCount.sport.nameRes)} ($amount)" }
        /**
         * A new listener is set on every bind, so a recycled row opens the sport it currently
         * shows.
         */
        holder.nameText.setOnClickListener {
            navController.navigate(
                R.id.action_global_eventsFilterMapFragment,
                bundleOf("filterPreset" to EventFilterPreset.SportFilterPreset(sportCount.sport.nameRes, sportCount.sport)),
            )
        }
    }
}
