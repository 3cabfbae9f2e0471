/*
 * Restores the event list's scroll position from the view model's preset state after a one-second
 * wait.
 */
package app.eventfilter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment

suspend fun CoroutineScope.scrollToPosition(fragment: EventsFilterMapFragment) {
    val position = fragment.viewModel.currentPresetState.value
    if (position != null) {
        // Null or 0 skips scrolling, since a fresh list already starts at position 0.
        if (position > 0) {
            // A caller cancelled during this wait never scrolls.
            delay(1000L)
            val layoutManager = fragment.binding.eventList.recyclerView.layoutManager
            if (layoutManager != null) {
                layoutManager.scrollToPosition(position)
            }
        }
    }
}
