/*
 * Exposes typeToString as a function object, handing each Type straight through to it.
 */
package reflection

import kotlin.jvm.functions.Function1 as ValueCallback
import java.lang.reflect.Type

object TypeToStringFunction : ValueCallback<Type, String>
{
    override fun invoke(type: Type): String
    {
        return typeToString(type)
    }
}
