package app.tracking2

import app.tracking2.TrackingMapObserver3
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * Suspends for as long as the event flow keeps emitting, passing each event to this fragment's
 * collector.
 */
suspend fun TrackingMapFragment.trackingMapObserver3() {
    val flow = viewModel.eventFlow
    val collector = TrackingMapObserver3(8, this)
    flow.collect(collector)
}
