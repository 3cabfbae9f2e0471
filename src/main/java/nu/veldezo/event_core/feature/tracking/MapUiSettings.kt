package nu.veldezo.event_core.feature.tracking

import com.google.android.gms.maps.UiSettings

/** Hides the map's own my-location button; the screen has its own button for it. */
fun UiSettings.hideMyLocationButton() {
    isMyLocationButtonEnabled = false
}
