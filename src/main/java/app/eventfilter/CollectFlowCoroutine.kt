/*
 * Collects the stream e_2.i returns for the view model's events, handing each value to a
 * TrackingAction built with 3 and the view model.
 */
package app.eventfilter

import com.bumptech.glide.e_2
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapViewModel
import app.tracking.TrackingAction

suspend fun CoroutineScope.collectFlow(viewModel: EventsFilterMapViewModel) {
    e_2.i(viewModel.events).collect(TrackingAction(3, viewModel))
}
