/*
 * Maps an array class to its element class, and any non-array class to null.
 */
package reflection

import kotlin.jvm.functions.Function1 as ValueCallback

object ComponentTypeGetter : ValueCallback<Class<*>, Class<*>?>
{
    override fun invoke(clazz: Class<*>): Class<*>?
    {
        return clazz.componentType
    }
}
