/*
 * Adapts a Kotlin lambda to LiveData's Observer, and adds an identity Boolean extension.
 */
package app.tracking2

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to [onValue]; the tracking map registers its view
 * observers with it.
 */
class ObserverWrapper<T>(private val onValue: (T) -> Unit) : Observer<T> {
    /**
     * Each change is forwarded as it arrives, including null when T is nullable.
     */
    override fun onChanged(value: T) = onValue(value)
}

/**
 * A tracking status entry as the GPS view model publishes it: true while a session is tracking.
 */
val Boolean.isTracking: Boolean
    get() = this
