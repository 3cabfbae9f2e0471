/*
 * A function reference to FollowerRepository.updateEnabledCallbacks bound to receiver; every kind
 * makes the same call, and a receiver of another type throws ClassCastException.
 */
package app.compat

import kotlin.jvm.internal.FunctionReferenceImpl

class EnabledCallbacksRef(val kind: Int, receiver: Any?) :
    FunctionReferenceImpl(0, receiver, FollowerRepository::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0),
    () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (receiver as FollowerRepository).updateEnabledCallbacks()
        else -> (receiver as FollowerRepository).updateEnabledCallbacks()
    }
}
