package app.chat2

import androidx.lifecycle.Observer
import app.media.DispatchListener
import functions.ValueCallback
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a ValueCallback to a LiveData Observer; exposing the callback as the function delegate
 * lets two wrappers around one callback compare equal, so removing an observer works with a fresh
 * wrapper.
 */
class CallbackObserver(val callback: ValueCallback) : Observer<Any?>, FunctionAdapter {

    /**
     * The form whose first value tags which shared observer it was; only the callback matters here.
     */
    constructor(kind: Int, callback: ValueCallback) : this(callback)

    /** Hands each value to the listener's result callback, which picks its action by kind. */
    constructor(listener: DispatchListener) : this({ value -> listener.onActivityResult(value) })

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    /**
     * Calls the callback on changes posted to the [LiveData]
     * @param t values returned by the [LiveData]
     */
    override fun onChanged(t: Any?) {
        callback(t)
    }

    /**
     * Two observers are equal when they wrap the same callback.
     *
     * @param other The object to compare
     * @return `true` if equal and `false` otherwise
     */
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter counts as equal when its delegate is this
        // callback, so equality holds across wrapper instances.
        return other is Observer<*> && other is FunctionAdapter &&
                callback == other.functionDelegate
    }

    /**
     * @return The hash code of the wrapped callback
     */
    override fun hashCode(): Int {
        // Must hash the callback alone to stay consistent with equals.
        return callback.hashCode()
    }
}
