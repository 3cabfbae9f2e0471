/*
 * Gives the event filter adapter's rows, diff callbacks and holders the names the filter screen
 * uses. Each view property maps a layout-named view onto a generic binding slot. Which slot holds
 * which view depends on the row's variant. Callers read rows through these names, so a change to a
 * layout's slot order only needs a change here. The remaining helpers forward to the holders' own
 * members.
 */
package app.eventfilter2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.countrylist.ItemComparator
import app.binding.SwitchPairBinding
import app.ui.binding.DateSectionBinding
import app.ui.binding.ItemBinding
import app.ui.binding.ItemBinding2
import nu.veldezo.event_core.components.SwitchItem
import nu.veldezo.event_core.data.model.Sport
import ui.event.filter.DateRangePickerHolder
import ui.event.filter.RecyclerSectionHolder

/** The selection callbacks of [EventFilterAdapter]: the kind picks the filter field (see [FilterCallback]). */
typealias AdapterCallback = FilterCallback

/**
 * The item diff of the filter rows themselves: the shared [ItemComparator] under the class id
 * given, typed for [EventFilterItem] lists (class id 3 compares filter items).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun FilterDiffCallback(classId: Int): DiffUtil.ItemCallback<EventFilterItem<*>> =
    ItemComparator(classId) as DiffUtil.ItemCallback<EventFilterItem<*>>

/** The diff of an inner list against its new items: 0 for date ranges, 1 for sports. */
typealias ListDiffCallback = FilterDiffCallback

// The filter rows' views under their layout names. The sport row (variant 2) holds the plus/minus
// icon, the header and the sport list in the first, third and fourth slots; the distance row
// (variant 1) holds the header and the slider in the first and third slots.
val ItemBinding2.icon: View get() = firstView

/**
 * For example, the distance row (variant 1) gives firstView, and the sport row gives thirdView.
 * Any variant other than 1 falls into the sport mapping.
 */
val ItemBinding2.header: View get() = if (variant == 1) firstView else thirdView

/**
 * Variant 1 gives the slider in thirdView, and every other variant gives fourthView, the sport
 * list.
 */
val ItemBinding2.content: View get() = if (variant == 1) thirdView else fourthView

// The country row: the text field is the label slot.
val ItemBinding.editText: View get() = label

// The date range row (variant 3 of DateSectionBinding).
val DateSectionBinding.dateContent: View get() = imageView

/**
 * The date row's slots do not follow their layout names. The header sits in footerView and the
 * content in imageView.
 */
val DateSectionBinding.dateHeader: View get() = footerView

val DateSectionBinding.plusMinusIcon: View get() = headerView

/**
 * The custom range container is the binding's whole root view, not a child of it.
 */
val DateSectionBinding.customRangeContainer: View get() = root

val DateSectionBinding.clearIconImageView: View get() = actionView

val DateSectionBinding.iconImageView: View get() = extraView

/**
 * This is the only date view typed as TextView, so callers can set its text without a cast.
 */
val DateSectionBinding.dateText: TextView get() = titleView

// The race state row is a lone SwitchItem.
val SwitchPairBinding.switchItem: SwitchItem get() = secondSwitch

/**
 * Lets Kotlin call the static setter as a member of the switch.
 */
fun SwitchItem.setSwitchChecked(checked: Boolean) = SwitchItem.setSwitchChecked(this, checked)

/**
 * The cast does not check the elements, so a list of another type fails only when one of its items
 * is read as a Sport.
 */
@Suppress("UNCHECKED_CAST")
val RecyclerSectionHolder.supportedSports: List<Sport> get() = items as List<Sport>

/**
 * Exposes the holder's adapter under the type the filter code expects.
 */
val DateRangePickerHolder.rangeAdapter: DateRangeAdapter get() = adapter

/**
 * Passes either bound through unchanged, null included.
 */
fun DateRangePickerHolder.createPicker(start: java.time.ZonedDateTime?, end: java.time.ZonedDateTime?) =
    createDatePicker(start, end)
