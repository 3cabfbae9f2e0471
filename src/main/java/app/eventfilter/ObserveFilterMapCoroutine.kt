/*
 * Sets up the map, then observes the view model's visible events through a CallbackObserver.
 */
package app.eventfilter

import androidx.camera.core.d_2
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment
import app.chat2.CallbackObserver

suspend fun CoroutineScope.observeFilterMap(fragment: EventsFilterMapFragment) {
    EventsFilterMapFragment.setupMap(fragment)
    d_2.s(this)
    val param = MediaDescriptionAccessor(fragment, 7)
    // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
    fragment.viewModel.visibleEvents.observe(fragment.viewLifecycleOwner, CallbackObserver(11, param))
}
