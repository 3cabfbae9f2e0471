/*
 * A Boolean LiveData whose starting value depends on mode.
 */
package app.camera

import androidx.lifecycle.MutableLiveData

/**
 * Whether the tracking map's camera has stopped following the live positions on its own; it is
 * set once the screen has been open long enough (see ClockTickLoop). mode 1 starts it unset.
 */
class CameraController(val mode: Int) : MutableLiveData<Boolean>() {
    init {
        // Any mode but 1 starts at false, which observers receive at once; with mode 1 they get
        // nothing until a value is set.
        if (mode != 1) {
            value = false
        }
    }
}
