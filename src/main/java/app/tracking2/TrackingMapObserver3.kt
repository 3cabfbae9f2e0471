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

/**
 * Collects the tracking screen's map events for [fragment]; mode 8 is the map-animation collector,
 * which moves the camera to what each animation asks for.
 */
class TrackingMapObserver3(val mode: Int, private val fragment: TrackingMapFragment) :
    kotlinx.coroutines.flow.FlowCollector<nu.veldezo.event_core.feature.tracking.MapAnimation> {
    override suspend fun emit(value: nu.veldezo.event_core.feature.tracking.MapAnimation) {
        fragment.showMapAnimation(value)
    }
}
