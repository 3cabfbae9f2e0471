/*
 * Defines how reflection calls are made and adapts them for value classes. ValueClassAwareCaller
 * sits in front of another Caller. It unboxes value class arguments through their unbox-impl
 * method and delegates. It then boxes a value class result through box-impl, taking parameter and
 * return types from the FunctionDescriptor.
 */
package app.callers

import app.inlineclasses.InlineClassUtils
import app.reflectimpl.ReflectUtil
import java.lang.reflect.Member
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

/** Calls a reflected function, constructor or accessor with its arguments. */
interface Caller {
    /**
     * The Java member the call reaches, or null; the value class wrapper reports its inner
     * caller's.
     */
    val member: Member?

    fun call(args: Array<*>): Any?
}

/** A caller whose receiver is already bound, so the arguments hold no receiver. */
interface BoundCaller : Caller

/**
 * Wraps [caller] for a function with value classes in its signature: value class arguments are
 * passed unboxed and a value class result is boxed again. With [isDefault] the trailing mask and
 * marker arguments of a default-arguments call are passed on as they are.
 */
class ValueClassAwareCaller(
    private val caller: Caller,
    private val descriptor: FunctionDescriptor,
    private val isDefault: Boolean
) : Caller {

    override val member: Member?
        get() = caller.member

    override fun call(args: Array<*>): Any? {
        val parameters = descriptor.valueParameters
        // Arguments before the value parameters are receivers; with isDefault two more follow them.
        val trailing = if (isDefault) 2 else 0
        // Receivers are counted from the end. With one receiver, two parameters and isDefault,
        // args.size is 5 and offset is 5 - 2 - 2 = 1, so indices 1 and 2 map to the parameters.
        // Index 0 and the mask and marker pass unchanged.
        val offset = (args.size - trailing - parameters.size).coerceAtLeast(0)
        val unboxed = Array(args.size) { index ->
            val arg = args[index]
            val parameter = parameters.getOrNull(index - offset)
            if (arg != null && parameter != null && index < args.size - trailing && InlineClassUtils.isValueClassType(parameter.type)) {
                // unbox-impl is looked up on the argument's runtime class and invoked on it; null
                // arguments skip this step.
                arg.javaClass.getDeclaredMethod("unbox-impl").invoke(arg)
            } else arg
        }
        val result = caller.call(unboxed)
        val returnType = descriptor.returnType ?: return result
        val returnClass = (returnType.constructor.declarationDescriptor as? ClassDescriptor)
            ?.takeIf { InlineClassUtils.isValueClass(it) }
            ?.let { ReflectUtil.toJavaClass(it) }
            ?: return result
        // A null result, or one already of the value class, is returned as it is. So only an
        // underlying value is boxed, for example an Int for a value class over Int, through the
        // static box-impl.
        if (result == null || returnClass.isInstance(result)) return result
        val boxMethod = returnClass.declaredMethods.firstOrNull { it.name == "box-impl" } ?: return result
        return boxMethod.invoke(null, result)
    }
}
