/*
 * Dispatches on the id given at construction. An unknown id fails only when the first edit
 * arrives, not when the watcher is built.
 */
package watchers

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.eventfilter2.clearIconImageView
import app.eventfilter2.iconImageView
import com.mylaps.eventapp.ljubljanamarathon.R
import ui.event.filter.DateRangePickerHolder

/**
 * Text watcher of the filter rows; [id] selects what a changed text does to [target]. Id 1 is the
 * custom date range field: while it shows a chosen range (not its placeholder) the clear icon
 * replaces the trailing icon.
 */
class TextChangeWatcher(val id: Int, val target: Any?) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        when (id) {
            1 -> {
                // For id 1, target must be a DateRangePickerHolder; any other object fails this
                // cast.
                val binding = (target as DateRangePickerHolder).binding
                val placeholder = binding.titleView.context
                    .getString(R.string.event_filter_date_range_custom_range_placeholder)
                // The placeholder is read from resources on every change and compared as whole
                // text, so a field that shows exactly the placeholder counts as no range.
                val hasRange = !s.isNullOrEmpty() && s.toString() != placeholder
                // isInvisible keeps the trailing icon's space while it is hidden, whereas the
                // clear icon is GONE when not shown.
                binding.iconImageView.isInvisible = hasRange
                binding.clearIconImageView.isVisible = hasRange
            }
            else -> throw IllegalArgumentException("No text watcher with id $id")
        }
    }
}
