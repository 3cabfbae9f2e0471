/*
 * Holds the GPS page's two flags and merges them into canContinue. On the last page it needs both
 * location and permission; elsewhere it is always true.
 */
package nu.veldezo.event_core.feature.profile.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.register.coroutines.RegisterViewModel
import livedata.AppContextHolder
import mediators.LiveDataMerger

class ProfileSetupGpsViewModel(handle: SavedStateHandle) : RegisterViewModel() {

    /**
     * Read once from the saved state; a missing argument means it is not the last page.
     */
    val isLastPage: Boolean = handle.get<Boolean>("extra_is_last_page") ?: false

    val gpsEnabled = MutableLiveData(false)

    @JvmField
    val locationPermissionGranted = MutableLiveData(false)

    val canContinue = AppContextHolder.mapLiveData(LiveDataMerger.merge(gpsEnabled, locationPermissionGranted)) { (gps, granted) ->
        if (isLastPage) gps && granted else true
    }
}
