/*
 * Maps a reflection class descriptor to its runtime Java class: it builds the binary name and
 * loads the class without initialising it.
 */
package app.reflectimpl

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/** Finds the Java classes of reflection descriptors. */
object ReflectUtil {

    /** The Java class of [descriptor], loaded by its binary name, or null when it can't be loaded. */
    @JvmStatic
    fun toJavaClass(descriptor: ClassDescriptor): Class<*>? {
        val classId = DescriptorUtilsKt.getClassId(descriptor) ?: return null
        val packageName = classId.packageFqName.asString()
        // Nested names are dot-separated in the class id, and binary names join them with '$', so
        // Outer.Inner becomes Outer$Inner.
        val className = classId.relativeClassName.asString().replace('.', '$')
        // A class in the root package takes no package prefix.
        val binaryName = if (packageName.isEmpty()) className else "$packageName.$className"
        return try {
            Class.forName(binaryName, false, ReflectUtil::class.java.classLoader)
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}
