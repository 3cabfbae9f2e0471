/*
 * Aliases for kotlin.reflect types; each alias is interchangeable with its target everywhere.
 */
package app.reflect

/** Reflection types under the names the app uses. */
typealias ReflectType = kotlin.reflect.KType
typealias ReflectClass = kotlin.reflect.KClass<*>
typealias ReflectClassifier = kotlin.reflect.KClassifier
typealias ReflectTypeParameter = kotlin.reflect.KTypeParameter
