/*
 * Reflection display names, needed because Class.getName codes arrays in JVM form such as "[I"
 * rather than int[].
 */
package reflection

import java.lang.reflect.Type

/**
 * A readable name for a Java type: an array class is named by its innermost component followed by
 * one "[]" per dimension, any other class by its name, and other types by their toString.
 */
fun typeToString(type: Type): String =
    if (type is Class<*>) {
        if (type.isArray) {
            // Seeded with the array itself and ended at the first null ComponentTypeGetter
            // returns; last() and count() each walk it.
            val unwrap = generateSequence<Class<*>>(type) { ComponentTypeGetter(it) }
            unwrap.last().name + "[]".repeat(unwrap.count() - 1)
        } else {
            type.name
        }
    } else {
        type.toString()
    }
