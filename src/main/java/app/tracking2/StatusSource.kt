/*
 * A settable LiveData of the map's tracking status; l only assigns value, so like setValue it must
 * run on the main thread.
 */
package app.tracking2

import androidx.lifecycle.MutableLiveData

/**
 * The tracking status shown on the map (a countdown, or the started or finished participant's
 * time and progress); the latest value is kept for new observers.
 */
class StatusSource : MutableLiveData<TrackingState?>() {

    /** The name the status loops publish with; the same as setting value. */
    fun l(status: TrackingState?) {
        value = status
    }
}
