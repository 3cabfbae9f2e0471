/*
 * Adapts a plain Kotlin function into a LiveData observer, and the function's return value is
 * discarded.
 */
package app.dispatch

import androidx.lifecycle.Observer

/**
 * LiveData observer that hands every value to callback. kind names the screen that made it and
 * does not change the behaviour.
 */
class ObserverAdapter(val kind: Int, private val callback: (Any?) -> Any?) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
