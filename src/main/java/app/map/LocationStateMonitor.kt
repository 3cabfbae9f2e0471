package app.map

import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData

import receivers.CallbackReceiver

class LocationStateMonitor(val context: Context) {
    /**
     * Published GPS-enabled state, updated on every check.
     */
    val providerEnabled = MutableLiveData<Boolean>()
    var receiver: CallbackReceiver? = null

    /** Watches the GPS state for a screen; the fragment must already be attached. */
    constructor(fragment: androidx.fragment.app.Fragment) : this(fragment.requireContext()) {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                receiver?.let { context.unregisterReceiver(it) }
                receiver = null
            }
        })
    }

    /**
     * Checks the current state of the GPS provider.
     *
     * This function directly queries the [LocationManager] to determine if the
     * GPS location provider is currently enabled, and publishes the result to [providerEnabled].
     *
     * @param context The [Context] used to access the system's location service.
     * @return `true` if the GPS provider is enabled, `false` otherwise.
     */
    fun isGpsEnabled(context: Context): Boolean {
        // Also posts the result to providerEnabled, so calling this has a side effect beyond
        // returning a value.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        providerEnabled.value = enabled
        return enabled
    }

    init {
        // When created from a fragment, the receiver is unregistered once the fragment is destroyed;
        // no unregistering happens here.
        receiver = CallbackReceiver(10, this)
        // Register for location mode changes
        context.registerReceiver(receiver, IntentFilter("android.location.MODE_CHANGED"))

        // Initial state check is done here.
        providerEnabled.value = isGpsEnabled(context)
    }

}
