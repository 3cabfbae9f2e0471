/*
 * Dispatches a click by a fixed id to a target given as Any, casting the target to the type that
 * id expects.
 */
package actions

import android.view.View
import ui.event.filter.DateRangePickerHolder

/**
 * Click listener of the filter rows; [id] selects the action run on [target]. Id 12 is the clear
 * icon of the custom date range: the date filter is set back to none.
 */
class ViewClickAction(val id: Int, val target: Any?) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            // Passing null as the new range is what clears it. A target of another type makes the
            // cast throw.
            12 -> (target as DateRangePickerHolder).onRangeChanged.invoke(null)
            else -> throw IllegalArgumentException("No click action with id $id")
        }
    }
}
