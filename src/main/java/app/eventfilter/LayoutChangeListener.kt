/*
 * Reacts to the first layout change of the view it is added to, then removes itself, so each
 * instance acts once.
 */
package app.eventfilter

import android.view.View
import android.view.inputmethod.InputMethodManager
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment

// Mode 0 places the map once the list sheet is laid out; any other mode focuses the view and opens the keyboard.
class LayoutChangeListener(val fragment: EventsFilterMapFragment, val mode: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val mode2 = mode
        if (mode2 != 0) {
            // Removed first so focus and the keyboard request run once, not on every later
            // relayout.
            view.removeOnLayoutChangeListener(this)
            view.requestFocus()
            val inputMethodManager = fragment.requireContext().getSystemService("input_method") as InputMethodManager
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            inputMethodManager.showSoftInput(view, 1)
            // Clears the request flag so the same request is not handled again.
            fragment.viewModel.requestSearchFocus.value = false
            return
        }
        view.removeOnLayoutChangeListener(this)
        val measuredHeight = view.measuredHeight
        // Padding comes from the sheet's measured height and its y position, both read after
        // layout so they hold laid-out values.
        EventsFilterMapFragment.updateMapPadding(fragment, measuredHeight, fragment.binding.eventList.root.y)
        val map = fragment.binding.map
        // Made visible only after the padding has been applied.
        map.visibility = View.VISIBLE
    }
}
