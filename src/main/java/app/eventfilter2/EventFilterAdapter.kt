/*
 * Drives a RecyclerView of event filter sections, one row per EventFilterItem, where the row's
 * view type is its key's enum ordinal. onCreateViewHolder builds one holder kind per key from a
 * layout and its required child views. onBindViewHolder then copies the item's current value into
 * that holder's widgets, swaps out listeners left by a previous bind, and refreshes the nested
 * sport and date lists with DiffUtil. Whether a section is open is shared state: expandedItems is
 * read on bind, and the holders report back through the AdapterCallback objects they are given. A
 * changed filter goes through onFilterChanged, which by default replaces filterState and calls
 * listener.
 */
package app.eventfilter2

import actions.ViewClickAction
import android.content.res.ColorStateList
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bindings.CountryItemBinding
import bindings.DateRangeItemBinding
import bindings.FilterItemBinding
import callbacks.TextCallback
import app.ui.click.ClickDispatcher
import com.google.android.gms.measurement.internal.p0_2
import com.google.android.material.slider.RangeSlider
import com.mylaps.eventapp.ljubljanamarathon.R
import app.country.CountryInfo
import databinding.SwitchItemBinding
import app.eventfilter2.FilterDiffCallback
import app.event.list.EventFilter
import formatters.DateTextFormatter
import holders.CountryClick
import holders.CountryItemHolder
import holders.DateHolder
import holders.DistanceChangeListener
import holders.DistanceHolder
import holders.DistanceTouchListener
import holders.SportItemHolder
import holders.StateItemHolder
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.math.max
import kotlin.math.min
import listeners.CheckedChangeListener
import nu.veldezo.event_core.components.SwitchItem
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey
import views.ViewLookup
import watchers.TextChangeWatcher

/**
 * supportedSports is handed to every sport holder and decides which sport rows can appear;
 * listener is only called from the default onFilterChanged, after filterState has been replaced.
 */
class EventFilterAdapter(
    val fragment: FragmentManager,
    val supportedSports: List<Sport>,
    val listener: () -> Unit,
) : ListAdapter<EventFilterItem<*>, RecyclerView.ViewHolder>(FilterDiffCallback(3)) {

    /**
     * A constant true; its only use here is to initialise showCountry.
     */
    val isEnabled = true

    /**
     * Replaced as a whole by the default onFilterChanged rather than changed in place.
     */
    var filterState = EventFilter()

    /**
     * Keys of sections opened by the user. A section with a non-null value is shown open even when
     * its key is absent, so removing a key does not collapse a section that has a selection.
     */
    val expandedItems = ArrayList<EventFilterKey>()
    /**
     * One instance shared by every sport and date holder, unlike the callbacks created per holder
     * in onCreateViewHolder.
     */
    val onExpanded = AdapterCallback(this, 0)

    /** The fields the Java filter callbacks ([FilterCallback], [FilterFragmentCallback]) read. */
    @JvmField
    val expandedKeys = expandedItems

    /**
     * The same object as the fragment constructor argument, exposed as a plain Java field.
     */
    @JvmField
    val fragmentManager = fragment

    /**
     * Copied from isEnabled during construction, so it is always true.
     */
    @JvmField
    val showCountry = isEnabled

    /**
     * Takes a changed filter: by default it is stored as [filterState] and the owner is told to
     * redraw; the filter sheet sets its own (FilterFragmentCallback kind 3, the sheet's filter).
     */
    @JvmField
    var onFilterChanged: (EventFilter) -> Any? = {
        filterState = it
        listener()
    }

    /**
     * onCreateViewHolder matches SPORT, COUNTRY, DISTANCE and STATE by ordinal and gives every
     * other ordinal the date-range holder, so a new key without its own branch there becomes a
     * date row.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).key.ordinal

    /**
     * Branches on the holder's runtime class rather than the view type, and a holder of any other
     * class gets nothing bound. Holders are recycled across positions, so each branch replaces or
     * clears the listeners an earlier bind left behind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is SportItemHolder -> { // SPORT
                // For example, a key missing from expandedItems but a non-null sport list still
                // gives an open section.
                val isOpen = expandedItems.contains(item.key) || item.value != null

                holder.binding.content.isVisible = isOpen
                (holder.binding.icon as ImageView).setImageResource(
                    when {
                        // The plus/minus icon follows the same open state as the content.
                        isOpen -> R.drawable.ic_minus_small
                        else -> R.drawable.ic_plus_small
                    }
                )

                // A new dispatcher carrying this bind's item replaces the previous one, so a click
                // acts on the row's current data and not on the data from an earlier position.
                holder.binding.header.setOnClickListener(ClickDispatcher(holder, 5, item))

                // A null value means no sport is selected, so every row below is unchecked.
                val sports = (item.value as List<Sport>?) ?: emptyList()

                // The holder's supported sports minus UNKNOWN, each checked if the item's list
                // contains it; for supported A, B and UNKNOWN with value [B], this gives A
                // unchecked and B checked.
                val sportItems = holder.supportedSports.filter { it != Sport.UNKNOWN }.map { sport ->
                    SportItem(
                        sport,
                        sports.contains(sport)
                    )
                }

                holder.adapter.let {
                    // The diff is computed against the nested adapter's old items before they are
                    // replaced. Clearing first would make every row look newly inserted.
                    val diffCallback = ListDiffCallback(it, sportItems, 1)
                    val diffResult = DiffUtil.calculateDiff(diffCallback)

                    // The list is replaced in place and the diff is dispatched afterwards, so the
                    // nested adapter only redraws the rows that changed.
                    it.items.clear()
                    it.items.addAll(sportItems)
                    diffResult.dispatchUpdatesTo(it)
                }
            }

            is DateHolder -> { // DATE RANGE
                // A null value means no date filter is set.
                val range = item.value as DateRange?
                val isPresetRange = range?.isPreset == true
                // Uses the same open rule as the sport section: open if expanded by the user or if
                // a range is set.
                val isOpen = expandedItems.contains(item.key) || item.value != null

                holder.binding.dateContent.isVisible = isOpen
                (holder.binding.plusMinusIcon as ImageView).setImageResource(
                    when {
                        isOpen -> R.drawable.ic_minus_small
                        else -> R.drawable.ic_plus_small
                    }
                )

                holder.binding.dateHeader.setOnClickListener(ClickDispatcher(holder, 3, item))

                // A preset range opens the picker with nothing preselected. A custom range opens
                // it on its own start and end, and with no range both ends are null.
                val picker = if (isPresetRange) {
                    holder.createPicker(null, null)
                } else {
                    holder.createPicker(
                        range?.start,
                        range?.end
                    )
                }

                // Quarters of the current year, in UTC
                val year = LocalDate.now()
                    .withMonth(1)
                    .withDayOfMonth(1)
                    .atStartOfDay(ZoneOffset.UTC)

                // Each quarter ends one second before the next begins. The first covers Jan 1
                // 00:00:00 to Mar 31 23:59:59 UTC, and the last ends on Dec 31 23:59:59 UTC
                // because plusYears(1).withMonth(1) is the next Jan 1. The date itself comes from
                // LocalDate.now(), which uses the device's default time zone.
                val ranges = listOf(
                    DateRange(year, year.withMonth(4).minusSeconds(1), true),
                    DateRange(year.withMonth(4), year.withMonth(7).minusSeconds(1), true),
                    DateRange(year.withMonth(7), year.withMonth(10).minusSeconds(1), true),
                    DateRange(year.withMonth(10), year.plusYears(1).withMonth(1).minusSeconds(1), true)
                )

                holder.rangeAdapter.let {
                    // The selection is assigned before the updates are dispatched, so the rebound
                    // rows see the current range.
                    it.selectedRange = range
                    val diffCallback = ListDiffCallback(it, ranges, 0)
                    val diffResult = DiffUtil.calculateDiff(diffCallback)

                    // The quarters are rebuilt on every bind, so they move to a new year only when
                    // the row is bound again.
                    it.ranges.clear()
                    it.ranges.addAll(ranges)
                    diffResult.dispatchUpdatesTo(it)
                }

                // The picker built for this bind travels with the click, so the custom-range
                // container opens a picker seeded with the current custom range.
                holder.binding.customRangeContainer.setOnClickListener(ClickDispatcher(holder, 4, picker))

                val clearIconImageView = holder.binding.clearIconImageView as ImageView
                val iconImageView = holder.binding.iconImageView
                val dateText = holder.binding.dateText

                when {
                    // Covers a custom range and also the case of no date filter, since a null
                    // range is not a preset.
                    !isPresetRange -> {
                        // A range with both ends reads "start till end", with the localized
                        // separator padded by spaces. A null end is dropped by listOfNotNull,
                        // leaving only the start. With no range, the placeholder is shown.
                        dateText.text =
                            if (range != null) listOfNotNull(
                                range.start,
                                range.end
                            ).joinToString(
                                separator = " ${dateText.context.getString(R.string.date_range_till)} ",
                                transform = DateTextFormatter(10)
                            )
                            else dateText.context.getString(R.string.event_filter_date_range_custom_range_placeholder)

                        (dateText.getTag(R.id.dateText) as? TextWatcher)?.let { dateText.removeTextChangedListener(it) }
                        // The watcher is stored under R.id.dateText so the next bind can find and
                        // remove it before adding its own. Without that, watchers would pile up on
                        // the recycled TextView. It is attached after the text is set, so it does
                        // not see this bind's text.
                        dateText.addTextChangedListener(TextChangeWatcher(1, holder).also { dateText.setTag(R.id.dateText, it) })

                        // Once a range is set, the clear button takes the place of the default
                        // icon.
                        iconImageView.isInvisible = item.value != null
                        clearIconImageView.apply {
                            imageTintList = ColorStateList.valueOf(
                                p0_2.a0(com.davemorrissey.labs.subscaleview.R.attr.colorPrimary, this)
                            )
                            setOnClickListener(ViewClickAction(12, holder))
                            isVisible = item.value != null
                        }
                    }

                    else -> {
                        // The preset is shown as selected in the range list, so the custom field
                        // falls back to its placeholder.
                        dateText.setText(R.string.event_filter_date_range_custom_range_placeholder)

                        iconImageView.isVisible = true
                        // isGone hides the clear button and also frees its space, unlike
                        // isInvisible above.
                        clearIconImageView.isGone = true
                    }
                }
            }

            is CountryItemHolder -> { // COUNTRY
                (holder.binding.editText as EditText).setOnClickListener(CountryClick(holder, 0))
                (holder.binding.editText as EditText).setText((item.value as CountryInfo?)?.countryName ?: "")
                (holder.binding.editText as EditText).let { editText ->
                    (editText.getTag(R.id.editText) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
                    // doAfterTextChanged returns the watcher it adds, and storing it in the tag
                    // lets the next bind remove it. A null Editable reaches the callback as an
                    // empty string.
                    editText.setTag(R.id.editText, editText.doAfterTextChanged { TextCallback(4, holder)(it?.toString() ?: "") })
                }
                // Only one of the default icon and the clear button is visible, depending on
                // whether a country is set.
                holder.binding.iconImageView.isVisible = item.value == null
                (holder.binding.clearIconImageView as ImageView).apply {
                    imageTintList = ColorStateList.valueOf(
                        p0_2.a0(com.davemorrissey.labs.subscaleview.R.attr.colorPrimary, this)
                    )
                    setOnClickListener(CountryClick(holder, 1))
                    isVisible = item.value != null
                }
            }

            is DistanceHolder -> { // DISTANCE
                (holder.binding.content as RangeSlider).apply {
                    // A recycled slider keeps the listeners from its previous bind. Clearing them
                    // stops duplicate callbacks, and stops old listeners firing when values are
                    // assigned below.
                    clearOnChangeListeners()
                    clearOnSliderTouchListeners()

                    // The thumb tint marks whether a non-empty distance selection is set.
                    thumbTintList = ColorStateList.valueOf(
                        if ((item.value as Collection<Int>?)?.isNotEmpty() == true) p0_2.a0(com.davemorrissey.labs.subscaleview.R.attr.colorPrimary, this)
                        else p0_2.a0(R.attr.colorOnBackground, this)
                    )

                    // The clamping below reads these bounds, so they must be assigned before it
                    // runs.
                    valueFrom = 1f
                    valueTo = 200f

                    addOnChangeListener(DistanceChangeListener(holder, this))
                    addOnSliderTouchListener(DistanceTouchListener(holder))

                    // Only the first and last entries are used. A null or empty list selects the
                    // full 1 to 200 span.
                    val distances = item.value as List<Int>?
                    val start = distances?.firstOrNull()?.toFloat() ?: valueFrom
                    var end = distances?.lastOrNull()?.toFloat() ?: valueTo
                    // The gap put between the thumbs when the stored order is reversed.
                    val increments = 5

                    // Keep both thumbs inside the slider bounds and in order
                    val adjustedStart = if (valueFrom <= start && start <= end) {
                        start
                    } else if (end <= start && start <= valueTo) {
                        max(valueFrom, end - increments)
                    } else {
                        valueFrom
                    }

                    // end changes only when the order or the upper bound is broken; otherwise the
                    // stored value is kept.
                    if (!(start <= end) || !(end <= valueTo)) {
                        end = if (valueFrom <= end && end <= start) {
                            min(valueTo, start + increments)
                        } else {
                            valueTo
                        }
                    }

                    // Both thumbs are assigned together as a two-element list.
                    values = listOf(adjustedStart, end)
                }
            }

            is StateItemHolder -> { // RACE STATE
                // The switch is on only when the list is exactly [AFTER]. Null, empty, or any list
                // that holds another state gives off.
                val isPastOnly = (item.value as List<RaceState>?)?.let { states ->
                    states.size == 1 && states.contains(RaceState.AFTER)
                } ?: false

                holder.binding.switchItem.apply {
                    // The listener is detached while the checked state is set, so the bind is not
                    // reported as a user change, and is attached again afterwards.
                    setOnCheckedChangeListener(null)
                    setSwitchChecked(isPastOnly)
                    setOnCheckedChangeListener(CheckedChangeListener(2, holder))
                }
            }
        }
    }

    /**
     * Every required child is looked up by id, and a missing one throws NullPointerException
     * naming the id's resource name. A layout that lacks a child therefore fails when the holder
     * is created, not later on bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            EventFilterKey.SPORT.ordinal -> {
                // Each holder kind gets its own AdapterCallback, built with a number that differs
                // from those in the other branches.
                val sportCallback = AdapterCallback(this, 1)

                val view = android.support.v4.media.session.a.c(parent, R.layout.item_event_filter_sport, parent, false)
                val plusMinusIcon = ViewLookup.findChild(R.id.plusMinusIcon, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.plusMinusIcon))
                // The root LinearLayout is passed to the binding twice.
                val root = view as LinearLayout
                val sportHeader = ViewLookup.findChild(R.id.sportHeader, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sportHeader))
                val sportRecycler = ViewLookup.findChild(R.id.sportRecycler, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sportRecycler))

                // Besides its own callback, the sport holder gets supportedSports, which bind
                // filters, and the shared onExpanded.
                SportItemHolder(
                    FilterItemBinding(root, plusMinusIcon, root, sportHeader, sportRecycler, 2),
                    supportedSports,
                    onExpanded,
                    sportCallback
                )
            }

            EventFilterKey.COUNTRY.ordinal -> {
                val countryCallback = AdapterCallback(this, 2)

                val view = android.support.v4.media.session.a.c(parent, R.layout.item_event_filter_country, parent, false)
                val clearIconImageView = ViewLookup.findChild(R.id.clear_icon_image_view, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.clear_icon_image_view))
                val countryHeader = ViewLookup.findChild(R.id.countryHeader, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.countryHeader))
                val editText = ViewLookup.findChild(R.id.editText, view) as EditText?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.editText))
                val iconImageView = ViewLookup.findChild(R.id.iconImageView, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconImageView))
                val inputContainer = ViewLookup.findChild(R.id.inputContainer, view) as RelativeLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.inputContainer))
                val root = view as LinearLayout

                CountryItemHolder(
                    CountryItemBinding(root, clearIconImageView, countryHeader, editText, iconImageView, inputContainer, root, 7),
                    countryCallback
                )
            }

            EventFilterKey.DISTANCE.ordinal -> {
                val distanceCallback = AdapterCallback(this, 3)

                val view = android.support.v4.media.session.a.c(parent, R.layout.item_event_filter_distance, parent, false)
                val distanceHeader = ViewLookup.findChild(R.id.distanceHeader, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.distanceHeader))
                val root = view as LinearLayout
                val slider = ViewLookup.findChild(R.id.slider, view) as RangeSlider?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.slider))
                val valueTextView = ViewLookup.findChild(R.id.valueTextView, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.valueTextView))

                DistanceHolder(
                    FilterItemBinding(root, distanceHeader, root, slider, valueTextView, 1),
                    distanceCallback
                )
            }

            EventFilterKey.STATE.ordinal -> {
                val stateCallback = AdapterCallback(this, 4)

                val view = android.support.v4.media.session.a.c(parent, R.layout.item_event_filter_race_state, parent, false)
                    ?: throw NullPointerException("rootView")
                val switchItem = view as SwitchItem

                StateItemHolder(SwitchItemBinding(switchItem, switchItem, 0), stateCallback)
            }

            else -> {
                // The date holder is the only kind given two callbacks of its own, plus the shared
                // onExpanded.
                val rangeCallback = AdapterCallback(this, 5)
                val customRangeCallback = AdapterCallback(this, 6)

                val view = android.support.v4.media.session.a.c(parent, R.layout.item_event_filter_date_range, parent, false)
                val clearIconImageView = ViewLookup.findChild(R.id.clear_icon_image_view, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.clear_icon_image_view))
                val customRangeContainer = ViewLookup.findChild(R.id.customRangeContainer, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.customRangeContainer))
                val dateContent = ViewLookup.findChild(R.id.dateContent, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dateContent))
                val dateHeader = ViewLookup.findChild(R.id.dateHeader, view) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dateHeader))
                val dateText = ViewLookup.findChild(R.id.dateText, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dateText))
                val iconImageView = ViewLookup.findChild(R.id.iconImageView, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconImageView))
                val plusMinusIcon = ViewLookup.findChild(R.id.plusMinusIcon, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.plusMinusIcon))
                val rangeRecycler = ViewLookup.findChild(R.id.rangeRecycler, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rangeRecycler))
                val root = view as LinearLayout

                DateHolder(
                    DateRangeItemBinding(
                        root, clearIconImageView, customRangeContainer, dateContent, dateHeader,
                        dateText, iconImageView, plusMinusIcon, rangeRecycler, root
                    ),
                    rangeCallback,
                    onExpanded,
                    customRangeCallback
                )
            }
        }
    }
}
