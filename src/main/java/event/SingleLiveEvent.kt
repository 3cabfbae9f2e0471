package event

import androidx.lifecycle.LiveData

/**
 * A one-off signal: each trigger emits true, at most [limit] times over the life of the holder,
 * so a screen that fires it on every view creation still reacts only the first time(s).
 */
class SingleLiveEvent(private val limit: Int) : LiveData<Boolean>() {

    private var fired = 0

    /** Emits true unless the signal was already fired [limit] times. */
    fun trigger() {
        if (fired < limit) {
            fired++
            value = true
        }
    }
}
