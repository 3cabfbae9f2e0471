/*
 * Exposes the reflection runtime's primitive-type check as a static method for Java callers,
 * passing the type straight to KotlinBuiltIns.
 */
package app.builtins

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** Built-in type checks of the reflection descriptors. */
object BuiltIns {

    @JvmStatic
    fun isPrimitiveType(type: KotlinType): Boolean = KotlinBuiltIns.isPrimitiveType(type)
}
