/*
 * Redraws the event map's markers from an observed list, one marker per event with a position, and
 * marks the one whose id matches the event selected before the redraw. Runs as an observer
 * callback.
 */
package app.eventfilter

import com.google.android.gms.maps.model.MarkerOptions
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment

/**
 * Callback on the events filter map for the observed list of visible events (the kind the
 * observer was made with is 7): the markers are redrawn, one per event that has a position, and
 * the event that was selected before stays selected.
 */
class MediaDescriptionAccessor(private val fragment: EventsFilterMapFragment, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Before the map has loaded there is nothing to draw on; setupMap runs first.
        val map = fragment.map ?: return Unit
        // Kept before the map is cleared, because clearing removes the marker the selection points
        // to.
        val selectedEvent = fragment.selectedMarker?.second
        map.clear()
        // Reset because its marker is gone; addEventMarker sets it again for the matching event.
        fragment.selectedMarker = null
        // A value that is not a list clears the map and draws nothing.
        val events = (value as? List<*>).orEmpty()
        for (item in events) {
            val event = item as? Event ?: continue
            val position = event.getLatLng() ?: continue
            val marker = map.addMarker(MarkerOptions().position(position).title(event.name)) ?: continue
            // Matching is by id, so a reloaded Event object for the same event stays selected.
            fragment.addEventMarker(marker, event, event.id == selectedEvent?.id)
        }
        return Unit
    }
}
