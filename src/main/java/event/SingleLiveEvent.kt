/*
 * fired counts triggers against limit, and pending holds one undelivered signal. trigger sets both
 * and then the value, and each observer wrapper forwards only while pending is set, clearing it on
 * the first delivery.
 */
package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * A one-off signal: each trigger emits true, at most [limit] times over the life of the holder,
 * and reaches an observer once, so a view created again later (back from another screen) does
 * not receive the old signal.
 */
class SingleLiveEvent(private val limit: Int) : LiveData<Boolean>() {

    private var fired = 0
    private var pending = false

    override fun observe(owner: LifecycleOwner, observer: Observer<in Boolean>) {
        // pending is shared by all observers, so when two are registered, only the first one
        // notified receives the signal.
        super.observe(owner) { value ->
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }

    /** Emits true unless the signal was already fired [limit] times. */
    fun trigger() {
        // With limit 2, the first two triggers emit and the third does nothing; with limit 0,
        // trigger never emits.
        if (fired < limit) {
            fired++
            pending = true
            value = true
        }
    }
}
