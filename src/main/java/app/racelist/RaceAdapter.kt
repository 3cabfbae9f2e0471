/*
 * Shows a list that mixes date header rows and race rows, each a SelectableItem holding a
 * LocalDate or a Race. getItemViewType picks the row kind from the item's type, and
 * onCreateViewHolder inflates the matching layout, gathers its views into a binding and attaches a
 * ClickDispatcher of that kind. onBindViewHolder fills the views, with selection changing the
 * arrow on date rows and the badge, colors and check icon on race rows. Race rows also read the
 * whole current list to choose their indent and date format.
 */
package app.racelist

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextItemBinding
import app.countrylist.ItemComparator
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import androidx.recyclerview.widget.ListAdapter as DiffListAdapter
import theme.ThemeColors
import app.ui.binding.MarkerPoiBinding
import runtime.Checks as Formatting
import app.view.ViewLookup
import com.google.android.gms.measurement.internal.p0_2
import com.mylaps.eventapp.ljubljanamarathon.R
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState

class RaceAdapter(
    val onDateClick: (LocalDate) -> Unit,
    val onRaceClick: (Race) -> Unit
) : DiffListAdapter<Any?, BaseViewHolder>(diffCallback) {

    /**
     * Every item must be a SelectableItem or the cast throws; a LocalDate gives 0, anything else
     * gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        val selectableItem = getItem(position) as SelectableItem
        return if (selectableItem.item is LocalDate) DATE_CALLBACK_KIND else RACE_CALLBACK_KIND
    }

    /**
     * Widened to public so ClickDispatcher can read the clicked item from outside the adapter.
     */
    public override fun getItem(position: Int): Any? = super.getItem(position)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val selectableItem = getItem(position) as SelectableItem
        if (holder is RaceCardViewHolder) {
            // Date row: the date text is built with FormatStyle.FULL, and the arrow turns 180
            // degrees while selected and back to 0 otherwise.
            val binding = holder.binding
            (binding.secondaryView as TextView).text =
                kotlin.reflect.jvm.internal.impl.types.c_2.k(selectableItem.item as LocalDate, FormatStyle.FULL)
            (binding.primaryView as ImageView).rotation = if (selectableItem.isSelected) 180.0f else 0.0f
        } else if (holder is RaceHeaderViewHolder) {
            // Scans the whole current list on each race bind. Example: [date, race, race] gives
            // true, so big padding and the shorter label; [race, race] gives false, so normal
            // padding and the full date and time.
            val hasDate = currentList.any { (it as SelectableItem).item is LocalDate }
            val race = selectableItem.item as Race
            // Races are indented further when date headers are shown
            val padding = holder.itemView.resources.getDimensionPixelSize(
                if (hasDate) R.dimen.spacing_general_big else R.dimen.spacing_general
            )
            val binding = holder.binding
            val root = binding.root
            // Only the left padding is replaced; rows are recycled, so it is set on every bind to
            // undo a value left from an earlier list.
            root.setPadding(padding, root.paddingTop, root.paddingRight, root.paddingBottom)
            val isSelected = selectableItem.isSelected
            val badge = binding.badge
            // Unselected rows show a badge by race state, with BEFORE and DURING both using
            // ic_start and AFTER using ic_finish; selected rows use ic_tracking with the
            // ThemeColors tint.
            if (!isSelected) {
                badge.imageTintList = ColorStateList.valueOf(p0_2.a0(R.attr.colorOnBackground, badge))
                badge.setImageResource(
                    when (race.state) {
                        RaceState.BEFORE, RaceState.DURING -> R.drawable.ic_start
                        RaceState.AFTER -> R.drawable.ic_finish
                    }
                )
            } else {
                badge.imageTintList = ThemeColors.tintList()
                badge.setImageResource(R.drawable.ic_tracking)
            }
            // Selected rows take the theme color for the subtitle; others use p0_2.a0 with the
            // titleTextColor attribute.
            val textColor = if (isSelected) {
                ThemeColors.color()
            } else {
                p0_2.a0(com.davemorrissey.labs.subscaleview.R.attr.titleTextColor, root)
            }
            val subtitle = binding.subtitle
            subtitle.setTextColor(textColor)
            subtitle.text = subtitle.context.getString(
                R.string.race_name_and_distance,
                race.name,
                Formatting.formatDistance(race.distance, subtitle.context, true, 0, 28)
            )
            val dateTime: ZonedDateTime = race.dateTime
            // With date headers present the label comes from c_2.m; otherwise it is the full
            // localized date with short time, moved into the device's default zone, so a race at
            // 09:00+02:00 prints as 08:00 on a device at +01:00.
            binding.label.text = if (hasDate) {
                kotlin.reflect.jvm.internal.impl.types.c_2.m(dateTime)
            } else {
                dateTime.format(
                    DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL, FormatStyle.SHORT)
                        .withZone(ZoneId.systemDefault())
                )
            }
            // INVISIBLE rather than GONE keeps the check icon's space, so the row layout stays the
            // same whether or not it is selected.
            binding.icon.visibility = if (!isSelected) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Only viewType 0 builds a date row; any other value builds a race row. Each holder gets its
     * own ClickDispatcher tied to this adapter and the matching kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == DATE_CALLBACK_KIND) {
            val clickDispatcher = ClickDispatcher(this, DATE_CALLBACK_KIND)
            val inflate = android.support.v4.media.session.a.c(parent, R.layout.item_race_date, parent, false)
            // A missing required view throws NullPointerException naming its id, so a layout
            // mismatch fails when the row is created.
            val arrow = ViewLookup.find(R.id.arrow, inflate) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(R.id.arrow)
                )
            val date = ViewLookup.find(R.id.date, inflate) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(R.id.date)
                )
            val divider = ViewLookup.find(R.id.divider, inflate)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(R.id.divider)
                )

            return RaceCardViewHolder(
                MarkerPoiBinding(
                    inflate as ConstraintLayout,
                    arrow,
                    date,
                    divider,
                    9),
                clickDispatcher
            )

        } else {
            val clickDispatcher = ClickDispatcher(this, RACE_CALLBACK_KIND)
            val inflate = android.support.v4.media.session.a.c(parent, R.layout.list_item_race, parent, false)

            // Lookup ids and binding fields differ: check becomes icon, the subscaleview icon id
            // becomes badge, info becomes label and name_and_distance becomes subtitle.
            val icon = ViewLookup.find(R.id.check, inflate) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(R.id.check)
                )
            val divider = ViewLookup.find(R.id.divider, inflate)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(R.id.divider)
                )
            val badge = ViewLookup.find(com.davemorrissey.labs.subscaleview.R.id.icon, inflate) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        inflate.resources.getResourceName(com.davemorrissey.labs.subscaleview.R.id.icon)
                )
            val label = ViewLookup.find(com.davemorrissey.labs.subscaleview.R.id.info, inflate) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        inflate.resources.getResourceName(com.davemorrissey.labs.subscaleview.R.id.info)
                )
            val subtitle = ViewLookup.find(R.id.name_and_distance, inflate) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(R.id.name_and_distance)
                )

            // Arguments go in the order root, badge, divider, icon, label, subtitle, not the
            // lookup order.
            return RaceHeaderViewHolder(
                ImageTextItemBinding(
                    inflate as ConstraintLayout,
                    badge,
                    divider,
                    icon,
                    label,
                    subtitle,
                    1),
                clickDispatcher
            )
        }
    }

    companion object {
        /**
         * Compared by getItemViewType, onCreateViewHolder and ClickDispatcher; the latter two
         * treat any value other than DATE_CALLBACK_KIND as a race.
         */
        const val RACE_CALLBACK_KIND = 1
        const val DATE_CALLBACK_KIND = 0

        val diffCallback = ItemComparator(20)
    }
}
