/*
 * Google Maps helpers that switch off default map controls and pad the map content; GoogleMap
 * requires that they be called on the main thread.
 */
package app.replay

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.UiSettings

/** Hides the map's zoom buttons. */
fun UiSettings.disableZoomControls() {
    isZoomControlsEnabled = false
}

/** Hides the map's compass. */
fun UiSettings.disableCompass() {
    isCompassEnabled = false
}

/** Hides the toolbar a tapped marker brings up. */
fun UiSettings.disableMapToolbar() {
    isMapToolbarEnabled = false
}

/** Insets the map's content by [horizontal] px left and right and [vertical] px top and bottom. */
fun GoogleMap.setContentPadding(horizontal: Int, vertical: Int) {
    // setPadding takes left, top, right, bottom in that order.
    setPadding(horizontal, vertical, horizontal, vertical)
}
