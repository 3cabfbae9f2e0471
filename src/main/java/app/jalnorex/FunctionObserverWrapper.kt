/*
 * Adapts a one-argument function into a lifecycle Observer that passes each changed value to it,
 * with equality and hashing taken from the wrapped function.
 */
package app.jalnorex

import androidx.lifecycle.Observer
import app.handlers.ValueHandler
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper(
    val kind: Int,
    val arg: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    constructor(arg: ValueHandler) : this(2, arg)

    override fun getFunctionDelegate(): Function<*> = arg

    override fun onChanged(value: Any?) {
        arg(value)
    }

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) arg == other.getFunctionDelegate() else false

    override fun hashCode(): Int = arg.hashCode()
}
