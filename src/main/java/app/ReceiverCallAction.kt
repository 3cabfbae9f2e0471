/*
 * Bound function reference with no arguments; invoking it calls refresh on its receiver, and a
 * receiver that is not a ClockSync makes the cast throw.
 */
package app

import functions.NoArgFunction
import clock.ClockSync
import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverCallAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags
    ),
    NoArgFunction {

    override fun invoke() = (receiver as ClockSync).refresh()
}
