/*
 * Gives static entry points to the value-class helpers of Kotlin's reflection internals. Each
 * method forwards a single call to InlineClassesUtilsKt and adds no logic of its own. The one
 * exception is hasValueClassSignature, which ORs two of those checks, and the second check runs
 * only when the getter check is false.
 */
package app.inlineclasses

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** Value (inline) class checks over reflection descriptors. */
object InlineClassUtils {

    /**
     * Forwards the class-level check for a declaration descriptor.
     */
    @JvmStatic
    fun isValueClass(descriptor: DeclarationDescriptor): Boolean = InlineClassesUtilsKt.isValueClass(descriptor)

    /**
     * Forwards the same check for a type rather than a declaration.
     */
    @JvmStatic
    fun isValueClassType(type: KotlinType): Boolean = InlineClassesUtilsKt.isValueClassType(type)

    /** The underlying type of a value class type, or null when it is not one. */
    @JvmStatic
    fun underlyingType(type: KotlinType): KotlinType? = InlineClassesUtilsKt.unsubstitutedUnderlyingType(type)

    /**
     * Forwards the check for a property that is a value class's underlying property.
     */
    @JvmStatic
    fun isUnderlyingProperty(descriptor: PropertyDescriptor): Boolean = InlineClassesUtilsKt.isUnderlyingPropertyOfValueClass(descriptor)

    /** Whether [descriptor] is a member of a value class or the getter of its underlying property. */
    @JvmStatic
    fun hasValueClassSignature(descriptor: CallableDescriptor): Boolean =
        InlineClassesUtilsKt.isGetterOfUnderlyingPropertyOfValueClass(descriptor) || InlineClassesUtilsKt.isValueClass(descriptor.containingDeclaration)
}
