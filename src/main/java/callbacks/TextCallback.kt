/*
 * Receives only the new text. Id 4 casts target to the search header fragment and reads its
 * binding on every call. Setting isVisible to false makes a view GONE, so the two icons always
 * take opposite states and the hidden one takes no space.
 */
package callbacks

import androidx.core.view.isVisible
import ui.event.filter.SearchHeaderFragment

/**
 * Text callback of the filter rows; [id] selects what a new text does to [target]. Id 4 is the
 * country field: the search icon shows while the field is empty, the clear icon once a country
 * is written in it.
 */
class TextCallback(val id: Int, val target: Any?) : (String) -> Unit {

    override fun invoke(text: String) {
        when (id) {
            4 -> {
                val binding = (target as SearchHeaderFragment).binding
                binding.iconImageView.isVisible = text.isEmpty()
                binding.clearIconImageView.isVisible = text.isNotEmpty()
            }
            else -> throw IllegalArgumentException("No text callback with id $id")
        }
    }
}
