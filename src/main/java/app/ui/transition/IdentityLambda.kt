/*
 * Function that returns its single argument unchanged, with one shared arity-1 instance.
 */
package app.ui.transition

import kotlin.jvm.internal.Lambda

class IdentityLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = it

    companion object {
        @JvmField
        val INSTANCE = IdentityLambda(1)
    }
}
