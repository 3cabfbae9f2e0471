/*
 * Runs one of two zero-argument actions chosen by mode. Mode 0 passes the negated flag to the
 * ValueCallback held in value and returns Unit. Any other mode returns a new h_2 built from value
 * and flag.
 */
package app.util.lambda

import functions.NoArgFunction
import functions.ValueCallback
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as BuiltInsModule
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns.Settings as h_2

class ActionLambda(@JvmField val mode: Int, @JvmField val value: Any?, @JvmField val flag: Boolean) : NoArgFunction,
    Lambda<Any?>(0) {
    override fun invoke(): Any {
        when (mode) {
            0 -> (value as ValueCallback).invoke(!flag)
            else -> return h_2(value as BuiltInsModule, flag)
        }
        return Unit
    }
}
