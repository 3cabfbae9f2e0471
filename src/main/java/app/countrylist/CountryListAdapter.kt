/*
 * Shows continents and their countries as mixed rows in one RecyclerView list. setItems flattens
 * the groups into rows and submits them, and getItemViewType gives ExpandingContinent rows type 0
 * and all other rows type 1. onCreateViewHolder builds a header or country holder for that type,
 * and onBindViewHolder fills it from the row at that position. Both holders report taps by
 * position. The adapter turns a tap into an onItemClick call with the ExpandingContinent for a
 * header, or with the country for a country row.
 */
package app.countrylist

import android.support.v4.media.session.a
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemEmptyBinding
import app.participant.detail.ParticipantDetailHeaderHolder
import app.participant.detail.ParticipantDetailViewHolder
import app.ui.binding.ParticipantMarkerBinding
import app.view.ViewLookup
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.CountryCount
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import androidx.recyclerview.widget.ListAdapter as DiffListAdapter

class CountryListAdapter(
    val onItemClick: (Any?) -> Unit
) : DiffListAdapter<Any?, BaseViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * Any row that is not an ExpandingContinent, null included, gets type 1 and is then bound as a
     * CountryCount.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is ExpandingContinent) 0 else 1

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is ParticipantDetailHeaderHolder -> {
                // The cast holds because header holders are only created for type 0, which only
                // ExpandingContinent rows get.
                val continentGroup = getItem(position) as ExpandingContinent
                holder.binding.apply {
                    (border as TextView).setText(continentGroup.continent.nameRes)

                    // Set plus/minus icon
                    (initials as ImageView).setImageResource(
                        if (continentGroup.expanded) {
                            R.drawable.ic_minus_small
                        } else {
                            R.drawable.ic_plus_small
                        }
                    )
                }
            }

            is ParticipantDetailViewHolder -> {
                val countryCount = getItem(position) as CountryCount
                // The count goes to getQuantityString twice: first to pick the plural form for the
                // locale, then as the format argument. In English, a count of 1 picks the "one"
                // form with 1 filled in.
                holder.binding.apply {
                    // Set country flag icon
                    (divider as ImageView).setImageResource(countryCount.country.flagResource)

                    // country name
                    (secondaryView as TextView).setText(countryCount.country.getCountryName())

                    // country event amount
                    (title as TextView).setText(
                        root.resources.getQuantityString(
                            R.plurals.general_events_amount,
                            countryCount.count,
                            countryCount.count
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): BaseViewHolder {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        if (viewType == 0) {
            val view = a.c(parent, R.layout.item_continent, parent, false)
            // missingId is set before each lookup, so a null result leaves it naming that view.
            // For example, if continentName is found but plusMinusIcon is not, the message names
            // plusMinusIcon.
            var missingId = R.id.continentName
            val continentName = ViewLookup.findChildView(R.id.continentName, view) as TextView?
            if (continentName != null) {
                missingId = R.id.plusMinusIcon
                val plusMinusIcon = ViewLookup.findChildView(R.id.plusMinusIcon, view) as ImageView?
                if (plusMinusIcon != null) {
                    return ParticipantDetailHeaderHolder(
                        ParticipantMarkerBinding(view as ConstraintLayout, continentName, plusMinusIcon, 6)
                    ) {
                        // it is the tapped position, and the row is read at tap time, so the row
                        // comes from the current list.
                        onItemClick.invoke(getItem(it) as ExpandingContinent)
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

        val view = a.c(parent, R.layout.item_country, parent, false)
        // Country rows check arrow, eventsAmount, flag, flagCard and name in that order. A holder
        // is returned only when all five are found.
        var missingId = R.id.arrow
        val arrow = ViewLookup.findChildView(R.id.arrow, view) as ImageView?
        if (arrow != null) {
            missingId = R.id.eventsAmount
            val eventsAmount = ViewLookup.findChildView(R.id.eventsAmount, view) as TextView?
            if (eventsAmount != null) {
                missingId = R.id.flag
                val flag = ViewLookup.findChildView(R.id.flag, view) as ImageView?
                if (flag != null) {
                    missingId = R.id.flagCard
                    val flagCard = ViewLookup.findChildView(R.id.flagCard, view) as CardView?
                    if (flagCard != null) {
                        missingId = R.id.name
                        val name = ViewLookup.findChildView(R.id.name, view) as TextView?
                        if (name != null) {
                            return ParticipantDetailViewHolder(
                                ItemEmptyBinding(view as ConstraintLayout, arrow, eventsAmount, flag, flagCard, name)
                            ) {
                                // Only the country is passed, not its CountryCount, so onItemClick
                                // receives a different type than for header taps.
                                onItemClick.invoke((getItem(it) as CountryCount).country)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Flattens the groups in order: each continent, followed by its countries when expanded.
     */
    fun setItems(groups: List<ContinentGroup>) {
        val rows = ArrayList<Any?>()
        for (group in groups) {
            rows.add(group)
            // Collapsed groups add only their header row. For example, A expanded with 3 countries
            // plus B collapsed gives 5 rows: A, its 3 countries, then B.
            if (group.expanded) rows.addAll(group.countries)
        }
        // submitList compares the new rows with the current ones through DIFF_CALLBACK and
        // dispatches the differences instead of reloading the whole list.
        submitList(rows)
    }

    companion object {
        val DIFF_CALLBACK = ItemComparator(0)
    }
}
