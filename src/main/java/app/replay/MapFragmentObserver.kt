/*
 * Sets up a Google map inside a fragment's map fragment and keeps a reference to it only while the
 * fragment's view is alive. attach registers this object on the view lifecycle. A coroutine in
 * that view's lifecycle scope then waits for the map instance and its first load, styles the map,
 * trims its controls, wires marker clicks and calls onReady. onStateChanged clears map and
 * unregisters on ON_DESTROY, so map is null both before loading finishes and after the view is
 * gone.
 */
package app.replay

import androidx.camera.core.d_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import functions.ValueCallback
import app.eventdetail.ContinuationCallback
import app.eventdetail.ContinuationResumer
import com.google.android.gms.maps.GoogleMap as GoogleMapWrapper
import app.participants.ViewActionCallbacks
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.mylaps.eventapp.ljubljanamarathon.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.suspendCoroutine

class MapFragmentObserver(val fragment: Fragment, val showLocation: Boolean, @JvmField val onMarkerClicked: (Any?) -> Unit) : LifecycleEventObserver {
    /**
     * Builds an observer with the location button off and marker clicks ignored.
     */
    constructor(fragment: Fragment) : this(fragment, false, {})

    var map: GoogleMapWrapper? = null
    /**
     * Must run after the fragment's view exists, because the view lifecycle owner is only
     * available then; the launched coroutine is cancelled when that view is destroyed.
     */
    public fun attach(mapFragment: SupportMapFragment, onReady: (GoogleMapWrapper) -> Any?) {
        val viewLifecycleOwner = fragment.getViewLifecycleOwner()
        viewLifecycleOwner.lifecycle.addObserver(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits for the map instance, then for the map to finish loading
            var map: GoogleMapWrapper = suspendCancellableCoroutine({ cancellableContinuation ->
                mapFragment.getMapAsync(ContinuationResumer(2, cancellableContinuation))
            })
            suspendCoroutine<Unit>({ continuation ->
                map.setOnMapLoadedCallback(ContinuationCallback(2, continuation))
            })
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(fragment.requireContext(), R.raw.map_style_no_icons_force_light))
            val settings = map.uiSettings
            settings.setMyLocationButtonEnabled(showLocation)
            settings.disableZoomControls()
            settings.disableCompass()
            settings.disableMapToolbar()
            map.setContentPadding(0, 0)
            // Returning true consumes the click, so the map's default marker behaviour does not
            // run; only the marker's tag reaches the callback.
            map.setOnMarkerClickListener { marker -> onMarkerClicked(marker.tag); true }
            this@MapFragmentObserver.map = map
            d_2.s(this)
            onReady.invoke(map)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            map = null
            source.lifecycle.removeObserver(this)
        }
    }
}
