package app.onboarding

import androidx.lifecycle.Observer
import kotlin.Function1 as ValueCallback
import kotlin.Function as FunctionType
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each value to a function; equality follows the wrapped function. */
class FunctionObserver(
    val kind: Int,
    val callback: ValueCallback<Any?, Any?>,
) : Observer<Any?>, FunctionAdapter {
    /** An observer with no particular kind, forwarding each value to [callback]. */
    constructor(callback: ValueCallback<Any?, Any?>) : this(0, callback)

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun getFunctionDelegate(): FunctionType<*> {
        return callback
    }

    override fun equals(other: Any?): Boolean {
        // Equal to any observer adapting the same function, so removing an observer with a fresh
        // wrapper still matches.
        return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
    }

    /**
     * Kept consistent with equals by hashing only the callback.
     */
    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
